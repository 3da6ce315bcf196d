/*
 * Builds the JSON object that one AMS slot row is listed with. toJson looks up the slot's open
 * position in a map the caller built. It loads that position's spool record through a blocking
 * query on the spool DAO's database. It then nests the spool's id, start time and description
 * under spool.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

/**
 * JSON view of one slot row for the AMS listing, with the spool that sits in it now.
 */
public final class SlotSerializer {
    private SlotSerializer() {
    }

    /**
     * The slot with its unit's index (null for a slot outside any unit) and the spool of its open
     * position in openPositions (keyed by slot id), or a null spool when the slot is empty.
     */
    public static JsonMap toJson(Map openPositions, DatabaseHolder holder, SlotRecord slot, AmsTraySlot unit) {
        ModelInfo position = (ModelInfo) openPositions.get(slot.id);
        JsonMap spool = null;
        if (position != null) {
            // Query 24 is the one SpoolRepository.find uses for a spool row. A missing row still
            // yields a spool object, with id and since taken from the position and brand, material
            // and colorHex all null.
            PrintRecord record = (PrintRecord) Blocking.perform(holder.database.spoolDao().db, true, false,
                    new SpoolDbQuery(position.spoolId, (byte) 24));
            spool = JsonBuilders.objectOf(
                    new Pair("id", position.spoolId),
                    new Pair("since", position.fromTs),
                    new Pair("brand", record != null ? record.brand : null),
                    new Pair("material", record != null ? record.material : null),
                    new Pair("colorHex", record != null ? record.colorHex : null));
        }
        return JsonBuilders.objectOf(
                new Pair("id", slot.id),
                new Pair("printerId", slot.printerId),
                new Pair("amsUnitId", slot.amsUnitId),
                new Pair("amsIndex", unit != null ? unit.index : null),
                new Pair("index", slot.slotIndex),
                new Pair("type", slot.kind),
                new Pair("extra", JsonBuilders.parseElement(slot.extraJson)),
                new Pair("spool", spool));
    }
}
