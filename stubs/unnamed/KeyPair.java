// Stand-in for the Kotlin standard library's Pair (also named JsonField, which extends it).
package unnamed;

import java.util.Objects;

public class KeyPair<A, B> {
    public final A first;
    public final B second;

    public KeyPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPair && Objects.equals(first, ((KeyPair<?, ?>) other).first) && Objects.equals(second, ((KeyPair<?, ?>) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
