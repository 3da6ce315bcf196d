/*
 * Places content along a horizontal span from a bias that follows layout direction, and compares
 * biases by value.
 */
package unnamed;

public final class HorizontalBias {

    public final float bias;
    public HorizontalBias(float f) {
        this.bias = f;
    }

    public final int resolveOffset(int i, int i2, LayoutDirectionKind layoutDirection) {
        float f;
        if (layoutDirection == LayoutDirectionKind.Ltr) {
            f = this.bias;
        } else {
            // Any direction other than LayoutDirectionKind.Ltr flips the sign, so a bias of -0.5 lands where 0.5
            // would.
            f = -1.0F * this.bias;
        }
        // The offset is half of i2 minus i, scaled by bias plus one; e.g. i 100 and i2 300 give 0
        // at bias -1, 100 at 0 and 200 at 1.
        return Math.round(((i2 - i) / 2.0F) * (f + 1.0F));
    }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HorizontalBias)) {return false;}
        HorizontalBias other = (HorizontalBias) obj;
        // Float.compare makes NaN equal itself and keeps 0.0 and -0.0 apart.
        if (Float.compare(this.bias, other.bias) == 0) {return true;}
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ")";
    }

}
