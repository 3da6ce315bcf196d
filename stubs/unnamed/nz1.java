// Stand-in for kotlinx.serialization's JsonArray (renamed): JSON elements in order (i), iterable; toString gives its JSON text.
package unnamed;

import java.util.List;

public final class nz1 extends JsonList implements xz1 {
    public final List i;

    public nz1(List content) {
        super(content);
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
