// Stand-in for Compose's ColorSpaces (renamed): the color spaces the connector table is built for.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class TypeSpecs {
    /** sRGB. */
    public static final TypeSpec BASE = new TypeSpec(ColorSpaces.INSTANCE.getSrgb());
    /** Oklab. */
    public static final TypeSpec ALTERNATE = new TypeSpec(ColorSpaces.INSTANCE.getOklab());

    private TypeSpecs() {
    }
}
