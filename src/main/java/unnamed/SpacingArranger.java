/*
 * Declares an arrange step over a density and two int arrays; getScale defaults to zero.
 */
package unnamed;

public interface SpacingArranger {
    default float getScale() {
        return 0.0f;
    }

    void arrange(DensityProvider density, int i, int[] iArr, int[] iArr2);
}
