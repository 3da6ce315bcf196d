// Stand-in for kotlinx.serialization's JsonArray (renamed): a list of JSON elements.
package unnamed;

import java.util.List;

public final class nz1 extends xz1 {
    public final List i;

    public nz1(List content) {
        this.i = content;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        for (int k = 0; k < i.size(); k++) {
            if (k > 0) {
                sb.append(',');
            }
            sb.append(i.get(k));
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nz1 && i.equals(((nz1) other).i);
    }

    @Override
    public int hashCode() {
        return i.hashCode();
    }
}
