// Stand-in for Compose's ColorSpace (renamed) as the connector table keys it: the real color space and its id.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class TypeSpec {
    public final ColorSpace space;
    /** The color space's id, 0 to 63. */
    public final int id;

    public TypeSpec(ColorSpace space) {
        this.space = space;
        this.id = space.getId$ui_graphics();
    }
}
