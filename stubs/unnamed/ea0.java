// Stand-in for Kotlin's compareBy(vararg selectors) comparator (renamed): the first selector that differs decides; null sorts first.
package unnamed;

import java.util.Comparator;

public final class ea0 implements Comparator<Object> {
    public final nh1[] selectors;

    public ea0(nh1[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public int compare(Object a, Object b) {
        for (nh1 selector : selectors) {
            int diff = AppHelpers.compareNullable((Comparable) selector.G(a), (Comparable) selector.G(b));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
