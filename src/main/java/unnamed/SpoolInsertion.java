/*
 * For one observation of a slot, decides which spool is in it and records that in the spools and
 * spool_positions tables. invoke chooses the lookup by whether the slot reports a real tag and
 * falls back to createSpool when nothing matches. It then either touches last_seen for a spool
 * already placed here, or closes the spool's open position and opens one in this slot.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * A spool seen in a slot, run in a transaction. With an RFID tray id the spool is found by it (or created from
 * the tray's data) and announced as inserted (RFID); without one, a provisional spool is created for the slot and the free spools of the same
 * material and colour are offered as suggestions. A spool already in this slot is kept; otherwise its open
 * position elsewhere is closed (movedFromSlotId) and a new position in this slot is opened.
 */
public final class SpoolInsertion implements Callback2 {
    public final long slotId;
    public final SlotState slot;
    public final SpoolRecordStore records;
    public final long timestamp;
    public final long printerId;

    public SpoolInsertion(long slotId, SlotState slot, SpoolRecordStore records, long timestamp, long printerId) {
        this.slotId = slotId;
        this.slot = slot;
        this.records = records;
        this.timestamp = timestamp;
        this.printerId = printerId;
    }

    /**
     * A tag counts only when it is present and not all zeros. So null, "" and "0000" count as
     * untagged, while "00A1" counts as tagged.
     */
    private static boolean hasTag(String id) {
        return id != null && !id.isEmpty() && !id.matches("0+");
    }

    /**
     * Inserts a spool from the slot's reported data and returns its new row id. insertOrThrow
     * raises on failure, which lets the exception leave invoke.
     */
    private long createSpool(SQLiteDatabase db, boolean confirmed) {
        ContentValues v = new ContentValues();
        if (hasTag(slot.trayUuid)) {
            v.put("tray_uuid", slot.trayUuid);
        }
        if (hasTag(slot.tagUid)) {
            v.put("tag_uid", slot.tagUid);
        }
        // A spool known by its RFID tag gets the tag's maker as brand (SpoolRecordStore.createFrom's rule).
        v.put("brand", SpoolRecordStore.createFrom(slot, timestamp, confirmed, slotId).brand);
        v.put("material", slot.material);
        v.put("sub_type", slot.subBrand);
        v.put("color_hex", slot.colorHex);
        v.put("preset_id", slot.presetId);
        if (slot.diameterMm != null) {
            v.put("diameter", slot.diameterMm);
        }
        if (slot.nominalG != null) {
            v.put("nominal_g", slot.nominalG);
        }
        // A confirmed spool gets status active and confirmed 1; an unconfirmed one gets
        // provisional and 0.
        v.put("status", confirmed ? "active" : "provisional");
        v.put("confirmed", confirmed ? 1 : 0);
        v.put("first_seen", timestamp);
        v.put("last_seen", timestamp);
        return db.insertOrThrow("spools", null, v);
    }

    @Override
    public Object invoke(Object arg) {
        SQLiteDatabase db = SpoolUpdate.sqlite(arg);
        boolean tagged = hasTag(slot.trayUuid) || hasTag(slot.tagUid);
        long spoolId = -1L;
        Long currentSlot = null;
        List<Long> suggestions = new ArrayList<>();
        if (tagged) {
            // When both ids are real, tray_uuid wins. ORDER BY id LIMIT 1 takes the oldest spool
            // if several share the value.
            String column = hasTag(slot.trayUuid) ? "tray_uuid" : "tag_uid";
            String value = hasTag(slot.trayUuid) ? slot.trayUuid : slot.tagUid;
            try (Cursor c = db.rawQuery("SELECT id, current_slot_id FROM spools WHERE " + column + " = ? ORDER BY id LIMIT 1",
                    new String[] {value})) {
                if (c.moveToFirst()) {
                    spoolId = c.getLong(0);
                    currentSlot = c.isNull(1) ? null : c.getLong(1);
                }
            }
            // A newly created tagged spool leaves currentSlot null, so it falls through to opening
            // a position here with no moved-from slot.
            if (spoolId < 0) {
                spoolId = createSpool(db, true);
            }
        } else {
            try (Cursor c = db.rawQuery("SELECT id FROM spools WHERE current_slot_id = ? ORDER BY id LIMIT 1",
                    new String[] {String.valueOf(slotId)})) {
                if (c.moveToFirst()) {
                    spoolId = c.getLong(0);
                    currentSlot = slotId;
                }
            }
            if (spoolId < 0) {
                // A placeholder is added only for a non-null value, in the same order as args.
                // SQLite's IS also matches NULL, so material PLA with no colour builds "material
                // IS ? AND color_hex IS NULL" with args [PLA].
                List<String> args = new ArrayList<>();
                if (slot.material != null) {
                    args.add(slot.material);
                }
                if (slot.colorHex != null) {
                    args.add(slot.colorHex);
                }
                try (Cursor c = db.rawQuery("SELECT id FROM spools WHERE current_slot_id IS NULL AND material IS "
                        + (slot.material == null ? "NULL" : "?") + " AND color_hex IS "
                        + (slot.colorHex == null ? "NULL" : "?") + " AND status IS NOT 'provisional' ORDER BY last_seen DESC",
                        args.toArray(new String[0]))) {
                    // Suggestions are free, non-provisional spools ordered by last_seen, newest
                    // first. An empty cursor leaves the list empty.
                    while (c.moveToNext()) {
                        suggestions.add(c.getLong(0));
                    }
                }
                // The provisional spool is inserted after the query, so it is never among its own
                // suggestions.
                spoolId = createSpool(db, false);
            }
        }
        // currentSlot is unboxed for the comparison. A match only refreshes last_seen and returns
        // KEPT without touching any positions.
        if (currentSlot != null && currentSlot == slotId) {
            ContentValues seen = new ContentValues();
            seen.put("last_seen", timestamp);
            db.update("spools", seen, "id = ?", new String[] {String.valueOf(spoolId)});
            return new ObservedState(spoolId, ObservationKind.KEPT, null, null, 12);
        }
        // All of the spool's open positions are closed before the new one is inserted, so the new
        // row becomes its only open position. Reversing the order would close the new row as well.
        String[] id = {String.valueOf(spoolId)};
        ContentValues close = new ContentValues();
        close.put("to_ts", timestamp);
        db.update("spool_positions", close, "spool_id = ? AND to_ts IS NULL", id);
        ContentValues place = new ContentValues();
        place.put("current_slot_id", slotId);
        place.put("last_seen", timestamp);
        db.update("spools", place, "id = ?", id);
        ContentValues position = new ContentValues();
        position.put("spool_id", spoolId);
        position.put("slot_id", slotId);
        position.put("from_ts", timestamp);
        db.insertOrThrow("spool_positions", null, position);
        // movedFromSlotId is the slot a found tagged spool sat in before, or null for a newly
        // created spool.
        return new ObservedState(spoolId, tagged ? ObservationKind.RFID : ObservationKind.PROVISIONAL, suggestions,
                currentSlot, 0);
    }
}
