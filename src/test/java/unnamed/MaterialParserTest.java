/*
 * Parses a JSON material config: numeric densities are kept and the non-numeric "bad" entry is
 * dropped, aliases resolve without regard to case, and an empty object falls back to 1.75 mm and
 * 1000 g.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaterialParserTest {
    @Test
    public void readsDefaultsDensitiesAndAliasesAndFallsBackWhenMissing() {
        MaterialDensityTable table = MaterialParser.parse("{\"defaultDiameterMm\":2.85,\"defaultSpoolWeightG\":750,"
                + "\"densities\":{\"PETG\":1.27,\"bad\":\"x\"},\"aliases\":{\"Polyester\":\"PETG\"}}");
        assertEquals(2.85, table.defaultSize, 0.0);
        assertEquals(750.0, table.baseValue, 0.0);
        assertEquals(1, table.densities.size());
        assertEquals(1.27 * Math.PI * 100.0, table.calculateMass("polyester", 20.0), 1e-9);

        MaterialDensityTable empty = MaterialParser.parse("{}");
        assertEquals(1.75, empty.defaultSize, 0.0);
        assertEquals(1000.0, empty.baseValue, 0.0);
    }
}
