/*
 * Immutable path command holding two relative offset pairs, (dx1, dy1) and (dx2, dy2). It provides
 * value equality over all four floats, a hash built from the same floats, and a labelled text
 * form.
 */
package unnamed;

public final class RelativeCurveSegment extends PathCommand {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeCurveSegment(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeCurveSegment)) {
            return false;
        }
        RelativeCurveSegment that = (RelativeCurveSegment) other;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        if (Float.compare(this.dx1, that.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, that.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, that.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, that.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit view as Float.compare, so segments that are equal under
        // equals also hash alike, with 31 as the combining multiplier.
        int result = Float.hashCode(this.dx1);
        result = Strings.hashFloat(this.dy1, result * 31, 31);
        result = Strings.hashFloat(this.dx2, result, 31);
        return Float.hashCode(this.dy2) + result;
    }

    @Override
    public final String toString() {
        // The text label is RelativeReflectiveCurveTo, followed by the four values in field order.
        StringBuilder sb = Strings.floatsBuilder("RelativeReflectiveCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        sb.append(this.dy2);
        sb.append(")");
        return sb.toString();
    }
}
