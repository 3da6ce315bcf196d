/*
 * Holds eight ShapeValue sizes, from extraSmall to extraExtraLarge, all taken from
 * DefaultShapeValues when an instance is built. Equality, hashing and text output are written by
 * hand over all eight fields. Two instances built by the constructor therefore hold the same eight
 * values.
 */
package unnamed;

public final class Shapes {

    public final ShapeValue extraSmall;

    public final ShapeValue small;

    public final ShapeValue medium;

    public final ShapeValue large;

    public final ShapeValue extraLarge;

    public final ShapeValue largeIncreased;

    public final ShapeValue extralargeIncreased;

    public final ShapeValue extraExtraLarge;

    /**
     * The constructor takes no arguments, so every field is set from the matching
     * DefaultShapeValues constant and cannot differ between instances.
     */
    public Shapes() {
        super();

        ShapeValue shape = DefaultShapeValues.EXTRA_SMALL;
        ShapeValue shape1 = DefaultShapeValues.SMALL;
        ShapeValue shape2 = DefaultShapeValues.MEDIUM;
        ShapeValue shape3 = DefaultShapeValues.LARGE;
        ShapeValue shape4 = DefaultShapeValues.EXTRA_LARGE;
        ShapeValue shape5 = DefaultShapeValues.LARGE_INCREASED;
        ShapeValue shape6 = DefaultShapeValues.EXTRA_LARGE_INCREASED;
        ShapeValue shape7 = DefaultShapeValues.EXTRA_EXTRA_LARGE;

        this.extraSmall = shape;
        this.small = shape1;
        this.medium = shape2;
        this.large = shape3;
        this.extraLarge = shape4;
        this.largeIncreased = shape5;
        this.extralargeIncreased = shape6;
        this.extraExtraLarge = shape7;
    }

    /**
     * The fields are compared one pair at a time through pv1.h, and the first differing pair
     * returns false without checking the rest.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shapes)) {
            return false;
        }
        Shapes that = (Shapes) other;
        if (!pv1.h(this.extraSmall, that.extraSmall)) {
            return false;
        }
        if (!pv1.h(this.small, that.small)) {
            return false;
        }
        if (!pv1.h(this.medium, that.medium)) {
            return false;
        }
        if (!pv1.h(this.large, that.large)) {
            return false;
        }
        if (!pv1.h(this.extraLarge, that.extraLarge)) {
            return false;
        }
        if (!pv1.h(this.largeIncreased, that.largeIncreased)) {
            return false;
        }
        if (!pv1.h(this.extralargeIncreased, that.extralargeIncreased)) {
            return false;
        }
        return pv1.h(this.extraExtraLarge, that.extraExtraLarge);
    }

    /**
     * The hash starts from extraSmall and, for each later field in declaration order, multiplies
     * the running value by 31 before adding that field's hash. Reordering the steps changes every
     * hash, and a null field would throw NullPointerException here.
     */
    public final int hashCode() {
        int hash = this.extraSmall.hashCode();
        hash = (hash * 31) + this.small.hashCode();

        hash = (hash * 31) + this.medium.hashCode();

        hash = (hash * 31) + this.large.hashCode();

        hash = (hash * 31) + this.extraLarge.hashCode();

        hash = (hash * 31) + this.largeIncreased.hashCode();

        hash = (hash * 31) + this.extralargeIncreased.hashCode();

        return (hash * 31) + this.extraExtraLarge.hashCode();
    }

    /**
     * The output names every field with its value. largeIncreased is printed before extraLarge, so
     * the text order does not follow the declaration order.
     */
    public final String toString() {
        return "Shapes(extraSmall="
                + this.extraSmall
                + ", small="
                + this.small
                + ", medium="
                + this.medium
                + ", large="
                + this.large
                + ", largeIncreased="
                + this.largeIncreased
                + ", extraLarge="
                + this.extraLarge
                + ", extralargeIncreased="
                + this.extralargeIncreased
                + ", extraExtraLarge="
                + this.extraExtraLarge
                + ")";
    }
}
