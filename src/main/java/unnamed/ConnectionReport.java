/*
 * Collects, for one print job, the slot keys, spool ids, error codes and filament list reported in
 * printer state updates, and writes them into the job's extra JSON through the store. updateSlots
 * gathers these values from each state, and toJson lays the gathered sets over any existing extra
 * JSON. flushPending saves the snapshot when it is dirty, and withFinishedState stamps the final
 * status and layer count, then saves. The sets keep insertion order, so the JSON arrays list
 * entries in the order first seen, with duplicates dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ConnectionReport {
   public final long printerId;
   public final TelemetryStore store;
   public PrintJob snapshot;
   public PrintPhase jobState;
   public boolean dirty;
   public LinkedHashSet slots;
   public LinkedHashSet spools;
   public LinkedHashSet errors;
   public List filaments;

   public ConnectionReport(long timestamp, TelemetryStore writer) {
      super();
      this.printerId = timestamp;
      this.store = Objects.requireNonNull(writer);
      this.slots = new LinkedHashSet();
      this.spools = new LinkedHashSet();
      this.errors = new LinkedHashSet();
      this.filaments = EmptyListHolder.INSTANCE;
   }

   /**
    * Returns seconds, not minutes: the remaining minutes times 60, less the time elapsed since
    * updatedAt. Example: 5 minutes with updatedAt 30000 ms before now gives 300 - 30 = 270. The
    * result is null unless the phase is RUNNING with a positive count.
    */
   public static Long remainingMinutes(long updatedAt, long now, PrinterState state) {
      Integer remaining = state.remainingMin;
      if (remaining != null) {
         int minutes = remaining;
         if (state.gcodeState == PrintPhase.RUNNING && minutes > 0) {
            return (long)minutes * 60L + (updatedAt - now) / 1000L;
         }
      }

      return null;
   }

   /**
    * Keeps only the text of value nodes whose text is non-null and skips nested lists or maps. A
    * missing or non-array key yields the shared empty list, while an array with no usable items
    * yields a new empty list.
    */
   public static final List parseStringList(q02 json, String key) {
      Object element = json.get(key);
      JsonList array = element instanceof JsonList ? (JsonList)element : null;
      ArrayList list = null;
      if (array != null) {
         list = new ArrayList<>();
         for (JsonNode node : (List<JsonNode>)array.content) {
            JsonValue value = node instanceof JsonValue ? (JsonValue)node : null;
            String text = value != null ? value.getText() : null;
            if (text != null) {
               list.add(text);
            }
         }
      }

      if (list == null) {
         return EmptyListHolder.INSTANCE;
      }
      return list;
   }

   public final PrintJob withFinishedState(PrintJob current, long now, String status, PrinterState state) {
      // Runs first so the final state's slot, spool and filaments reach the JSON written below.
      this.updateSlots(state);
      Long printError = state.printError;
      int prevMax = Math.max(current.lastLayer != null ? current.lastLayer : 0, state.layer != null ? state.layer : 0);
      // The highest layer seen across the job and the final state; 0 becomes null.
      Integer finalTotalLayers = prevMax > 0 ? prevMax : null;
      if (printError != null && printError != 0L) {
         // Stored as eight uppercase hex digits, so 5 becomes print_error:00000005; the set
         // ignores repeats.
         this.errors.add(String.format("print_error:%08X", Arrays.copyOf(new Object[]{printError}, 1)));
      }

      Integer totalLayers = state.totalLayers;
      // The reported total is used only for a finished status. Example: status failed, lastLayer
      // 12 and layer 15 give 15.
      if (!status.equals("finished") || totalLayers == null) {
         totalLayers = finalTotalLayers;
      }

      PrintJob localJob = PrintJob.copy(current, 0L, null, null, now, null, null, status, (now - current.startedAt) / 1000L, null, null, totalLayers, 0, null, null, 257247);
      // The second copy attaches JSON built from the first, so the extras reflect the job after
      // its final fields are set.
      PrintJob finishedJob = PrintJob.copy(localJob, 0L, null, null, null, null, null, null, null, null, null, null, 0, null, this.toJson(localJob, null, null), 131071);
      this.store.save(finishedJob);
      this.dirty = false;
      return finishedJob;
   }

   public final String toJson(PrintJob job, Boolean joinedRunning, String startSource) {
      String extras = job.extraJson;
      JsonMap base = null;
      if (extras != null) {
         Object parsed;
         try {
            parsed = JsonValues.asMap(JsonCodec.DEFAULT.parse(extras));
         } catch (Throwable e) {
            parsed = new FailureResult(e);
         }

         // Extras that cannot be parsed, or that are not an object, fall back to an empty map
         // instead of failing the save.
         base = (JsonMap)(parsed instanceof FailureResult ? null : parsed);
      }

      if (base == null) {
         base = new JsonMap(EmptyMapHolder.INSTANCE);
      }

      // The copy keeps the parsed key order, and keys written below overwrite same-named keys from
      // the extras.
      Map map = new LinkedHashMap<>(base);
      if (joinedRunning != null) {
         map.put("joinedRunning", JsonValues.ofBoolean(joinedRunning));
      }

      if (startSource != null) {
         map.put("startSource", JsonValues.ofString(startSource));
      }

      ArrayList slotValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.slots, 10));
      for (String slot : (Iterable<String>)this.slots) {
         slotValues.add(JsonValues.ofString(slot));
      }

      map.put("slots", new JsonList(slotValues));
      ArrayList spoolValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.spools, 10));
      for (String spool : (Iterable<String>)this.spools) {
         spoolValues.add(JsonValues.ofString(spool));
      }

      map.put("spools", new JsonList(spoolValues));
      ArrayList errorValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.errors, 10));
      for (String error : (Iterable<String>)this.errors) {
         errorValues.add(JsonValues.ofString(error));
      }

      map.put("errors", new JsonList(errorValues));
      // filamentSlots is written only when a list is known; otherwise any older value in the
      // extras stays. Null entries become JSON null.
      if (!this.filaments.isEmpty()) {
         ArrayList filamentValues = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(this.filaments, 10));
         for (String filament : (Iterable<String>)this.filaments) {
            JsonValue value;
            if (filament == null || (value = JsonValues.ofString(filament)) == null) {
               value = JsonNullValue.INSTANCE;
            }

            filamentValues.add(value);
         }

         map.put("filamentSlots", new JsonList(filamentValues));
      }

      return new JsonMap(map).toString();
   }

   public final void flushPending() {
      PrintJob current = this.snapshot;
      // Does nothing without a snapshot or pending changes.
      if (current != null && this.dirty) {
         PrintJob updated = PrintJob.copy(current, 0L, null, null, null, null, null, null, null, null, null, null, 0, null, this.toJson(current, null, null), 131071);
         this.store.save(updated);
         this.snapshot = updated;
         this.dirty = false;
      }
   }

   public final boolean updateSlots(PrinterState state) {
      PrintPhase st = state.gcodeState;
      List activeFil = state.filamentSlots;
      // Filaments are replaced only during an active phase, and only with a non-empty list that
      // differs from the stored one.
      boolean filamentsUpdated = st.isActive() && !activeFil.isEmpty() && !activeFil.equals(this.filaments);
      if (filamentsUpdated) {
         this.filaments = activeFil;
      }

      SlotState activeSlot = null;
      Iterator iterator = state.collectFilamentSlots().iterator();
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         if (CommonUtils.areEqual(((SlotState)candidate).key, state.activeSlotKey)) {
            activeSlot = (SlotState)candidate;
            break;
         }
      }

      if (activeSlot != null && state.gcodeState == PrintPhase.RUNNING) {
         boolean dirty = this.slots.add(activeSlot.key);
         String spool = activeSlot.trayUuid;
         // The spool id prefers trayUuid and falls back to tagUid; with neither, no spool is
         // recorded.
         if (spool == null) {
            spool = activeSlot.tagUid;
         }

         boolean needSpool = spool != null ? this.spools.add(spool) : false;
         // True when anything new was recorded. Seeing the same slot and spool again returns false
         // unless the filaments changed.
         return dirty || needSpool || filamentsUpdated;
      }

      return filamentsUpdated;
   }
}
