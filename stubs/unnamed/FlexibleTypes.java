// Stand-in for kotlin-reflect's KotlinTypeFactory.flexibleType and FlexibleTypeImpl (renamed).
package unnamed;

public final class FlexibleTypes {
    private FlexibleTypes() {
    }

    /** A type between lower and upper; equal bounds give the bound itself. */
    public static UnwrappedType flexibleType(UnwrappedType lower, UnwrappedType upper) {
        if (lower.equals(upper)) {
            return lower;
        }
        return new FlexibleTypeImpl((SimpleKotlinType) lower, (SimpleKotlinType) upper);
    }

    /** A plain flexible type with its two bounds. */
    /** upperIfFlexible: a flexible type's upper bound, a simple type itself. */
    public static SimpleKotlinType upperIfFlexible(UnwrappedType type) {
        return type instanceof FlexibleKotlinType ? ((FlexibleKotlinType) type).upperType : (SimpleKotlinType) type;
    }

    public static final class FlexibleTypeImpl extends FlexibleKotlinType {
        FlexibleTypeImpl(SimpleKotlinType lower, SimpleKotlinType upper) {
            super(lower, upper);
        }

        @Override
        public String toString() {
            return "(" + lowerType + ".." + upperType + ")";
        }
    }
}
