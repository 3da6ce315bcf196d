/*
 * Builds an ordered palette catalogue through add and answers colour lookups with colorsFor. names
 * keeps the insertion order, while displayNames and variants are keyed by name. Lookups fall back
 * step by step, so colorsFor always returns a map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The colour palettes of web/palettes.json: their names in file order, their display names, and for
 * each a dark and a light variant mapping colour keys (bg, panel, accent, accent2, text, ...) to hex
 * strings such as "#1A2B3C".
 */
public class PaletteCatalog {
    public final ArrayList<String> names = new ArrayList<>();
    public final Map<String, String> displayNames = new LinkedHashMap<>();
    /** name -> variant ("dark" or "light") -> colour key -> hex. */
    public final Map<String, Map<String, Map<String, String>>> variants = new LinkedHashMap<>();

    /** Adds a palette; a later one of the same name replaces it but keeps its place. */
    public final void add(String name, String displayName, Map<String, Map<String, String>> byVariant) {
        // Checked before the put below, so a repeated name is not listed twice and keeps its first
        // position.
        if (!variants.containsKey(name)) {
            names.add(name);
        }
        // A null display name leaves any earlier display name in place.
        if (displayName != null) {
            displayNames.put(name, displayName);
        }
        variants.put(name, byVariant);
    }

    /**
     * The colours of the named palette's variant. An unknown name falls back to the default palette
     * ("tuerkis"), else to the first one; an unknown variant gives an empty map.
     */
    public final Map colorsFor(String name, String variant) {
        Map<String, Map<String, String>> byVariant = variants.get(name);
        if (byVariant == null) {
            // An unknown name first tries tuerkis, then the first palette added. With an empty
            // catalogue byVariant stays null.
            byVariant = variants.get("tuerkis");
        }
        if (byVariant == null && !names.isEmpty()) {
            byVariant = variants.get(names.get(0));
        }
        Map<String, String> colors = byVariant != null ? byVariant.get(variant) : null;
        // A new empty map is returned on every miss, so a caller that writes to it changes nothing
        // stored.
        return colors != null ? colors : new LinkedHashMap<String, String>();
    }
}
