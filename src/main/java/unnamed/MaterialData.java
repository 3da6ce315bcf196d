/*
 * Holds the two values as given; colorHex is not checked against the "#rrggbb" form.
 */
package unnamed;

/**
 * A material of the GLB: its name and the filament colour as "#rrggbb" (null: grey).
 */
public final class MaterialData {
    public final String name;
    public final String colorHex;

    public MaterialData(String name, String colorHex) {
        this.name = name;
        this.colorHex = colorHex;
    }
}
