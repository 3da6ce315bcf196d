/*
 * Provides a value whose behaviour is chosen by kind, which is fixed by the constructor used. Kind
 * 0 runs synchronous amsDao queries through Blocking.perform and builds a JSON object: one entry
 * per unit with its last reading and sorted slots, plus the separate slots of type "external", all
 * filtered by printer id. Kind 1 optionally removes the key from a saved-state controller's
 * providers and returns Unit. The owner and key fields hold different types for each kind and are
 * cast back in get.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

public final class TelemetryTask implements ValueProvider {
    /**
     * 0 comes from the database constructor and 1 from the state constructor; any value other than
     * 0 takes the default branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object key;
    /**
     * For kind 0, it keeps units that have removedAt set; for kind 1, it decides whether the key
     * is removed at all.
     */
    public final boolean includeRemoved;

    public TelemetryTask(boolean includeRemoved, StateHolder stateHolder, String key) {
        this.kind = (byte) 1;
        this.includeRemoved = includeRemoved;
        this.owner = stateHolder;
        this.key = key;
    }

    public TelemetryTask(DatabaseHolder databaseHolder, Set printerIds, boolean includeRemoved) {
        this.kind = (byte) 0;
        this.owner = databaseHolder;
        this.key = printerIds;
        this.includeRemoved = includeRemoved;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                DatabaseHolder holder = (DatabaseHolder) this.owner;
                Set printerIds = (Set) this.key;
                boolean includeRemoved = this.includeRemoved;
                AppDatabase database = holder.database;
                Iterable allUnits = (List) Blocking.perform(database.amsDao().db, true, false, new TypedMapper((byte) 14));
                // Keep units of the requested printers (all when none are given), skipping removed ones unless asked for
                ArrayList units = new ArrayList<>();
                for (Object o : allUnits) {
                    AmsTraySlot entity = (AmsTraySlot) o;
                    if (!printerIds.isEmpty() && !printerIds.contains(entity.printerId) || !includeRemoved && entity.removedAt != null) {
                        continue;
                    }
                    units.add(o);
                }
                Iterable slots = (List) Blocking.perform(database.amsDao().db, true, false, new TypedMapper((byte) 15));
                Iterable lookups = (List) Blocking.perform(database.amsDao().db, true, false, new TypedMapper((byte) 13));
                // sizeOrDefault falls back to 10 when the lookups have no known size, and the map
                // capacity never goes below 16.
                int capacity = CapacityUtils.mapCapacity(CollectionUtils.sizeOrDefault(lookups, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                LinkedHashMap lookupByKey = new LinkedHashMap<>(initialCapacity);
                for (Object o : lookups) {
                    // For duplicate keys, the later lookup replaces the earlier one.
                    lookupByKey.put(((ModelInfo) o).key, o);
                }
                ArrayList unitJson = new ArrayList<>(CollectionUtils.sizeOrDefault(units, 10));
                Iterator iterator = units.iterator();
                while (iterator.hasNext()) {
                    Pair[] fields = new Pair[9];
                    AmsTraySlot entity = (AmsTraySlot) iterator.next();
                    long unitId = entity.id;
                    fields[0] = new Pair("id", unitId);
                    fields[1] = new Pair("printerId", entity.printerId);
                    fields[2] = new Pair("index", entity.index);
                    fields[3] = new Pair("type", entity.type);
                    fields[4] = new Pair("serial", entity.serial);
                    fields[5] = new Pair("firstSeen", entity.firstSeen);
                    fields[6] = new Pair("lastSeen", entity.lastSeen);
                    fields[7] = new Pair("removedAt", entity.removedAt);
                    // The extra string is parsed and embedded as a JSON element, not as a string.
                    fields[8] = new Pair("extra", JsonBuilders.parseElement(entity.extra));
                    JsonMap unitObject = JsonBuilders.objectOf(fields);
                    // Runs one more blocking query per unit; a missing reading becomes a null
                    // lastReading field.
                    AmsReadingRecord reading = (AmsReadingRecord) Blocking.perform(database.amsDao().db, true, false, new DatabaseQueries(unitId, (byte) 5));
                    JsonMap lastReading = reading != null ? EntityJson.readingToJson(reading) : null;
                    Pair lastReadingField = new Pair("lastReading", lastReading);
                    ArrayList unitSlots = new ArrayList<>();
                    // The full slot list is scanned once per unit; slots with a null unitId never
                    // attach to any unit.
                    for (Object o : slots) {
                        Long slotUnitId = ((SlotRecord) o).unitId;
                        if (slotUnitId != null && slotUnitId.longValue() == unitId) {
                            unitSlots.add(o);
                        }
                    }
                    Iterable sortedSlots = ListUtils.sortedWith(unitSlots, new SlotComparator((byte) 14));
                    ArrayList slotJson = new ArrayList<>(CollectionUtils.sizeOrDefault(sortedSlots, 10));
                    for (SlotRecord slot : (Iterable<SlotRecord>) sortedSlots) {
                        // The owning unit entity is passed along; external slots below pass null
                        // instead.
                        slotJson.add(SlotSerializer.toJson(lookupByKey, holder, slot, entity));
                    }
                    unitJson.add(CommonUtils.merge(unitObject, JsonBuilders.objectOf(lastReadingField, new Pair("slots", slotJson))));
                }
                Pair unitsField = new Pair("units", unitJson);
                ArrayList externalSlots = new ArrayList<>();
                for (Object o : slots) {
                    SlotRecord slot = (SlotRecord) o;
                    // External slots are selected by type and printer id only, ignoring unit id
                    // and removal state.
                    if (CommonUtils.areEqual(slot.type, "external") && (printerIds.isEmpty() || printerIds.contains(slot.printerId))) {
                        externalSlots.add(o);
                    }
                }
                ArrayList externalJson = new ArrayList<>(CollectionUtils.sizeOrDefault(externalSlots, 10));
                for (SlotRecord slot : (ArrayList<SlotRecord>) externalSlots) {
                    externalJson.add(SlotSerializer.toJson(lookupByKey, holder, slot, null));
                }
                // The result has the shape {"units": [...], "external": [...]}.
                return JsonBuilders.objectOf(unitsField, new Pair("external", externalJson));
            }
            default: {
                boolean remove = this.includeRemoved;
                StateHolder stateHolder = (StateHolder) this.owner;
                String key = (String) this.key;
                // When false, nothing is removed, but Unit is still returned.
                if (remove) {
                    SavedStateController savedStateController = (SavedStateController) stateHolder.primary;
                    // The removal from providers happens while holding the lock on the
                    // controller's handlers.
                    synchronized (savedStateController.handlers) {
                        savedStateController.providers.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
