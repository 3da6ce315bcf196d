// Stand-in for kotlinx.serialization's JsonArray (renamed): JSON elements in order (i), iterable; toString gives its JSON text.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class nz1 extends java.util.AbstractList<Object> implements xz1 {
    public final List i;

    public nz1(List content) {
        this.i = content;
    }

    public Object get(int index) {
        return i.get(index);
    }

    public int size() {
        return i.size();
    }

    @Override
    public Iterator<Object> iterator() {
        return i.iterator();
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
