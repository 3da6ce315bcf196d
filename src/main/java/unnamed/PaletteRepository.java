/*
 * Looks up colour maps in a nested map handed in at construction; nothing here reads or parses
 * files.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The colour palettes of the app and its dashboard (web/palettes.json): for each palette name, a
 * "dark" and a "light" map of colour keys (bg, panel, text, accent, ...) to "#RRGGBB" values.
 */
public final class PaletteRepository {
    /** Palette name to mode ("dark"/"light") to colour key to hex value, in file order. */
    public final Map<String, Map<String, Map<String, String>>> palettes;

    public PaletteRepository(Map<String, Map<String, Map<String, String>>> palettes) {
        this.palettes = palettes;
    }

    /**
     * The colours of a palette in a mode. An unknown palette name falls back to the first palette,
     * so a stale setting still gives a complete set; with no palettes at all the map is empty.
     */
    public Map<String, String> colorsFor(String palette, String mode) {
        Map<String, Map<String, String>> modes = palettes.get(palette);
        if (modes == null) {
            // Checked first, because asking an empty map's iterator for next would throw.
            if (palettes.isEmpty()) {
                return Collections.emptyMap();
            }
            // Takes the first entry in the map's iteration order.
            modes = palettes.values().iterator().next();
        }
        Map<String, String> colors = modes.get(mode);
        // An unknown mode gives an empty map even when the palette exists, and that empty map
        // cannot be changed.
        return colors != null ? colors : Collections.emptyMap();
    }
}
