// Stand-in for Compose UI's LocalDensity under the name the text field magnifier reads it by.
package unnamed;

public final class DensityLocals {
    public static final LocalKey LOCAL = CompositionLocals.density;

    private DensityLocals() {
    }
}
