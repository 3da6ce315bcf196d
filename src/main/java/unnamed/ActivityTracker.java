/*
 * Tracks filament use per printer slot and reports remaining levels to a SpoolRecordStore. update
 * binds the tracker to a job and clears the per-job maps. It then records and emits the level of
 * each slot that maps through entries to a record id and reports a percentage, before calling
 * finish. finish credits elapsed time to the delivery record matched by the pending slot, then,
 * while printing runs, keeps a DeliveryState for the active present slot and remembers it as
 * pending. emit throttles submissions through lastSent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ActivityTracker {
    public final long ownerId;
    public final SpoolRecordStore eventBus;
    public final ChangeListener lookup;
    public Long lastTimestamp;
    /**
     * Maps a slot key to a StringLongPair whose value is the spool record id; this class only
     * reads it.
     */
    public final LinkedHashMap entries;
    /**
     * Per record id, the last level sent and the time it was sent, as JsonField(level, timestamp).
     */
    public final LinkedHashMap lastSent;
    public final LinkedHashMap cache;
    /**
     * Record id to the remaining percentage seen in the latest update.
     */
    public final LinkedHashMap levels;
    /**
     * Keyed by JsonField(slotKey, recordId), valued by DeliveryState; emptied on each update.
     */
    public final LinkedHashMap activeRecords;
    /**
     * Slot key and timestamp from the last finish that kept an active running slot; null
     * otherwise.
     */
    public JsonField pending;

    public ActivityTracker(long ownerId, SpoolRecordStore eventBus, ChangeListener lookup) {
        this.ownerId = ownerId;
        this.eventBus = eventBus;
        this.lookup = lookup;
        this.entries = new LinkedHashMap();
        this.lastSent = new LinkedHashMap();
        this.cache = new LinkedHashMap();
        this.levels = new LinkedHashMap();
        this.activeRecords = new LinkedHashMap();
    }

    public final void update(PrintJob job, long timestamp, PrinterState state) {
        // The job the usage is bound to (PrinterStateTracker compares it with the ended job's id).
        this.lastTimestamp = job.id;
        this.activeRecords.clear();
        this.levels.clear();
        this.pending = null;

        for (SlotState slot : (ArrayList<SlotState>) state.collectFilamentSlots()) {
            StringLongPair entry = (StringLongPair) this.entries.get(slot.key);
            if (entry != null) {
                Long recordId = entry.value;
                if (recordId != null) {
                    Number remain = slot.remainPct;
                    if (remain != null) {
                        int remainPct = remain.intValue();
                        this.levels.put(recordId, remainPct);
                        // Passed with changed set to true, so only a level equal to the last one
                        // sent is suppressed.
                        emit(recordId, remainPct, timestamp, true);
                    }
                }
            }
        }

        this.finish(timestamp, state);
    }

    /**
     * Example: last sent 40% at t=0. A call with 40 returns at once. A call with 38, changed
     * false, at t=300000 returns, since that is under 600000 ms. At t=600000 it submits a
     * RecordEvent and stores (38, 600000). With nothing sent before, it always submits.
     */
    public final void emit(long recordId, int remainPct, long timestamp, boolean changed) {
        Long key = recordId;
        JsonField last = (JsonField) this.lastSent.get(key);
        // An unchanged level is never sent again; unless forced, neither is one sent within the last ten minutes.
        if (last != null && ((Number) last.first).intValue() == remainPct) {
            return;
        }

        if (!changed && last != null) {
            if (timestamp - ((Number) last.second).longValue() < 600_000L) {
                return;
            }
        }

        SpoolRecordStore store = this.eventBus;
        store.queue.submit(new RecordEvent(recordId, store, timestamp, remainPct));
        Long boxedId = recordId;
        Integer level = remainPct;
        Long sentAt = timestamp;
        this.lastSent.put(boxedId, new JsonField(level, sentAt));
    }

    public final void finish(long timestamp, PrinterState state) {
        // Nothing is tracked until update has bound a job.
        if (this.lastTimestamp == null) {
            return;
        }
        final int running = state.gcodeState == PrintPhase.RUNNING ? 1 : 0;
        final Long recordId;
        SlotState slot;
        String activeSlotKey;
        DeliveryState active;
        JsonField pendingKey;
        // Finds the first active record whose session key equals the pending slot key and whose
        // deadline equals the record id that entries currently maps to that key.
        if (this.pending != null) {
            pendingKey = this.pending;
            String key = (String) pendingKey.first;
            pendingKey = this.pending;
            long since = ((Number) pendingKey.second).longValue();
            Collection values = this.activeRecords.values();
            Iterator records = values.iterator();
            Object found;
            while (true) {
                if (records.hasNext()) {
                    found = records.next();
                    DeliveryState record = (DeliveryState) found;
                    String sessionKey = record.session.key;
                    if (!Closeables.areEqual(sessionKey, key)) {
                        continue;
                    }

                    StringLongPair entry = (StringLongPair) this.entries.get(key);
                    if (entry == null) {
                        continue;
                    }

                    long deadline = record.deadline;
                    Long value = entry.value;
                    if (value == null || deadline != value.longValue()) {
                        continue;
                    }
                } else {
                    found = null;
                }
                break;
            }

            DeliveryState row = (DeliveryState) found;
            // Example: pending set at t=10000 and finish called at t=95000 gives 85000 ms elapsed,
            // so 60000 is added; a timestamp earlier than since adds 0.
            if (row != null) {
                // Credits the time since the last update, capped at one minute.
                row.attempts += MathClamp.clamp(timestamp - since, 0L, 60_000L);
            }
        }

        activeSlotKey = state.activeSlotKey;
        // Takes the first slot with the active key that is also present; if none matches, slot
        // stays null.
        if (activeSlotKey != null) {
            slot = null;
            Iterator slotIterator = state.collectFilamentSlots().iterator();
            while (slotIterator.hasNext()) {
                SlotState it = (SlotState) slotIterator.next();
                if (Closeables.areEqual(it.key, activeSlotKey) && it.present) {
                    slot = it;
                    break;
                }
            }
        } else {
            slot = null;
        }

        StringLongPair entry = slot != null ? (StringLongPair) this.entries.get(slot.key) : null;
        recordId = entry != null ? entry.value : null;
        label60: {
            // pending is set only when printing runs, the slot maps to a record, and the lookup
            // returns a value for the slot key. A running slot with a record but no lookup value
            // leaves pending as it was. Every other case clears it.
            if (running != 0 && slot != null) {
                String slotKey = slot.key;
                if (recordId != null) {
                    Long seen = (Long) this.lookup.invoke(slotKey);
                    if (seen != null) {
                        long seenMs = seen.longValue();
                        JsonField key = new JsonField(slotKey, recordId);
                        active = (DeliveryState) this.activeRecords.get(key);
                        if (active == null) {
                            Long id = recordId;
                            Integer level = (Integer) this.levels.get(recordId);
                            // A new record takes its starting level from the latest update,
                            // falling back to the slot's own remainPct. An existing record for the
                            // same key is left untouched.
                            this.activeRecords.put(key, new DeliveryState(slot, seenMs, id, level != null ? level : slot.remainPct));
                        }

                        Long startedAt = timestamp;
                        this.pending = new JsonField(slotKey, startedAt);
                        break label60;
                    }
                    break label60;
                }
            }

            this.pending = null;
        }
    }
}
