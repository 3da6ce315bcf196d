// Stand-in for kotlin.Pair (renamed): two values.
package unnamed;

import java.util.Objects;

/**
 * Not Serializable here, unlike kotlin.Pair.
 */
public final class Couple {
    public final Object first;
    public final Object second;

    public Couple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Couple && Objects.equals(first, ((Couple) other).first)
                && Objects.equals(second, ((Couple) other).second);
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
