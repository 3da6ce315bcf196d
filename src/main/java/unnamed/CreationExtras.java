/*
 * Equality and hash code come only from the extras map, so instances with equal maps are equal,
 * even across subclasses and regardless of insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public final LinkedHashMap extras = new LinkedHashMap();

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CreationExtras) {
            return this.extras.equals(((CreationExtras) obj).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ")";
    }
}
