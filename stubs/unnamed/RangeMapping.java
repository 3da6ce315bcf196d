// Stand-in for Compose UI's Rgb color space (renamed): its transfer functions and component range.
package unnamed;

public final class RangeMapping {
    /** Electro-optical transfer (encoded to linear). */
    public final TransferFunction forward;
    /** Opto-electronic transfer (linear to encoded). */
    public final TransferFunction inverse;
    public final float min;
    public final float max;

    public RangeMapping(TransferFunction forward, TransferFunction inverse, float min, float max) {
        this.forward = forward;
        this.inverse = inverse;
        this.min = min;
        this.max = max;
    }
}
