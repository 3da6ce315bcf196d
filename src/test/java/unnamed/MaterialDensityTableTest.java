/*
 * Checks how calculateMass finds a density for a material name. The name is trimmed and matched
 * without regard to case, either through an alias, an exact key, or the longest key that prefixes
 * it; so "pla-cf basic" picks PLA-CF over PLA, and unmatched or null names get PLA's 1.24 here.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class MaterialDensityTableTest {
    @Test
    public void massPerMetreUsesAliasExactKeyLongestPrefixAndDefault() {
        Map<String, Double> densities = new LinkedHashMap<>();
        densities.put("PLA", 1.24);
        densities.put("PETG", 1.27);
        densities.put("PLA-CF", 1.3);
        Map<String, String> aliases = new LinkedHashMap<>();
        aliases.put("Polylactide", "PLA");
        MaterialDensityTable table = new MaterialDensityTable(1.75, 1000.0, densities, new LinkedHashMap<>(), aliases);
        // With a 20 mm diameter the radius is 20 / 20 = 1 cm and a metre is 100 cm, so this is the
        // volume in cm³ that each density multiplies.
        double area = Math.PI * 1.0 * 1.0 * 100.0;

        assertEquals(1.27 * area, table.calculateMass(" petg ", 20.0), 1e-9);
        assertEquals(1.24 * area, table.calculateMass("polylactide", 20.0), 1e-9);
        assertEquals(1.3 * area, table.calculateMass("pla-cf basic", 20.0), 1e-9);
        assertEquals(1.24 * area, table.calculateMass("ASA", 20.0), 1e-9);
        assertEquals(1.24 * area, table.calculateMass(null, 20.0), 1e-9);
        double r = 1.75 / 20.0;
        assertEquals(1.27 * Math.PI * r * r * 100.0, table.calculateMass("PETG", null), 1e-9);
    }
}
