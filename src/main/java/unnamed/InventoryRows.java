package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The stock behind GET /api/inventory: spools in stock (active or stored) grouped by material and
 * colour (upper-case #RRGGBB, "" without one), with their remaining grams and locations, and the
 * minimum set for each group. A minimum without spools still gives a row (no stock).
 */
public final class InventoryRows {

    private InventoryRows() {
    }

    /** One FilamentRow per material and colour, ordered by material, then colour. */
    public static List<FilamentRow> collect(SpoolRepository repository, SpoolRecordStore store) {
        TreeMap<String, TreeMap<String, List<Object[]>>> groups = new TreeMap<>();
        for (Object o : (List) new TaskRouter((byte) 12).G(repository.connection)) {
            PrintRecord spool = (PrintRecord) o;
            if (!"active".equals(spool.status) && !"stored".equals(spool.status)) {
                continue;
            }
            RemainingEstimate estimate = (RemainingEstimate) new SpoolDbQuery(spool.id, store).invoke(repository);
            Long printerId = null;
            if (spool.currentSlotId != null) {
                SlotRecord slot = (SlotRecord) new SpoolDbQuery(spool.currentSlotId, (byte) 17).invoke(repository.connection);
                printerId = slot == null ? null : slot.printerId;
            }
            groups.computeIfAbsent(materialOf(spool.material), k -> new TreeMap<>())
                    .computeIfAbsent(colorOf(spool.colorHex), k -> new ArrayList<>())
                    .add(new Object[]{spool, estimate, new SpoolLocation(spool.id, printerId, spool.currentSlotId)});
        }
        TreeMap<String, InventoryMinimum> minimums = new TreeMap<>();
        for (Object o : (List) new TaskRouter((byte) 11).G(repository.connection)) {
            InventoryMinimum minimum = (InventoryMinimum) o;
            String material = materialOf(minimum.material);
            String color = colorOf(minimum.colorHex);
            minimums.put(material + "\u0000" + color, minimum);
            groups.computeIfAbsent(material, k -> new TreeMap<>()).computeIfAbsent(color, k -> new ArrayList<>());
        }
        ArrayList<FilamentRow> rows = new ArrayList<>();
        for (Map.Entry<String, TreeMap<String, List<Object[]>>> byMaterial : groups.entrySet()) {
            for (Map.Entry<String, List<Object[]>> byColor : byMaterial.getValue().entrySet()) {
                double remainG = 0.0;
                int unknown = 0;
                int provisional = 0;
                ArrayList locations = new ArrayList();
                for (Object[] entry : byColor.getValue()) {
                    PrintRecord spool = (PrintRecord) entry[0];
                    RemainingEstimate estimate = (RemainingEstimate) entry[1];
                    if (estimate == null || estimate.grams == null) {
                        unknown++;
                    } else {
                        remainG += estimate.grams;
                    }
                    if (!spool.confirmed) {
                        provisional++;
                    }
                    locations.add(entry[2]);
                }
                InventoryMinimum minimum = minimums.get(byMaterial.getKey() + "\u0000" + byColor.getKey());
                rows.add(new FilamentRow(byMaterial.getKey(), byColor.getKey(), byColor.getValue().size(), remainG, unknown,
                        provisional, locations, minimum == null ? null : minimum.minGrams,
                        minimum == null ? null : minimum.minCount));
            }
        }
        return rows;
    }

    private static String materialOf(String material) {
        return material == null ? "" : material;
    }

    private static String colorOf(String colorHex) {
        String color = colorHex == null || colorHex.isEmpty() ? null : SpoolSupport.normalizeColorHex(colorHex);
        return color == null ? "" : color;
    }
}
