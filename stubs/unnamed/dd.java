// Stand-in for renamed comparators chosen by kind; 5 orders lazy-layout items by index.
package unnamed;

import java.util.Comparator;

public final class dd implements Comparator<Object> {
    public final byte kind;

    public dd(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 5:
                return Integer.compare(((tf2) a).getIndex(), ((tf2) b).getIndex());
            default:
                throw new IllegalStateException("dd kind " + kind);
        }
    }
}
