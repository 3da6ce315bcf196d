// Stand-in for kotlin.reflect's WildcardTypeImpl (renamed): a Java wildcard with at most one upper and one lower bound.
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class gn5 implements WildcardType {
    /** The star projection: "?". */
    public static final gn5 k = new gn5(null, null);

    private final Type upper;
    private final Type lower;

    public gn5(Type upperBound, Type lowerBound) {
        this.upper = upperBound;
        this.lower = lowerBound;
    }

    @Override
    public Type[] getUpperBounds() {
        return new Type[]{upper == null ? Object.class : upper};
    }

    @Override
    public Type[] getLowerBounds() {
        return lower == null ? new Type[0] : new Type[]{lower};
    }

    @Override
    public String getTypeName() {
        if (lower != null) {
            return "? super " + lower.getTypeName();
        }
        return upper != null && upper != Object.class ? "? extends " + upper.getTypeName() : "?";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WildcardType && Arrays.equals(getUpperBounds(), ((WildcardType) other).getUpperBounds())
                && Arrays.equals(getLowerBounds(), ((WildcardType) other).getLowerBounds());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(getUpperBounds()) ^ Arrays.hashCode(getLowerBounds());
    }

    @Override
    public String toString() {
        return getTypeName();
    }
}
