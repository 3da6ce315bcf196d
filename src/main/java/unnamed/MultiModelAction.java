/*
 * Each instance carries two ids and a payload, and invoke dispatches on kind, treating its
 * argument as an ImportContext for kinds 0 and 1 and as a RecordCandidate otherwise. The merge and
 * job branches write through Blocking.perform on the database held in the context's mapping. The
 * scoring branch only reads, returning a JsonField or null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one of three operations chosen by {@code kind}: merging one model into another,
 * assigning a file to a print job, or scoring a record against a slot.
 */
public final class MultiModelAction implements Callback2 {
    /**
     * 0 merges, 1 assigns a plate; any other value, including the 2 set by the slot constructor,
     * takes the scoring branch and casts payload to SlotState.
     */
    public final byte kind;
    public final long firstId;
    public final long secondId;
    public final Object payload;

    /**
     * For merges, firstId is the model merged away and secondId the one kept; for plate
     * assignment, they are the job id and the file id.
     */
    public MultiModelAction(long firstId, long secondId, ThreeMfImporter importer, byte kind) {
        this.kind = kind;
        this.firstId = firstId;
        this.secondId = secondId;
        this.payload = importer;
    }

    /**
     * For scoring, firstId is compared with a candidate's slot id and secondId with its printer
     * id.
     */
    public MultiModelAction(SlotState slot, long firstSlotId, long secondSlotId) {
        this.kind = 2;
        this.payload = slot;
        this.firstId = firstSlotId;
        this.secondId = secondSlotId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ThreeMfImporter importer = (ThreeMfImporter) this.payload;
                ImportContext context = (ImportContext) obj;
                ModelRecord result = null;
                MutableMapping mapping = context.mapping;
                long originalId = this.firstId;
                long remapId = this.secondId;
                // Merging a model into itself is rejected before any lookup.
                if (originalId != remapId) {
                    ModelRecord original = context.findModel(originalId);
                    if (original != null) {
                        ModelRecord remap = context.findModel(remapId);
                        if (remap != null) {
                            // Every file of the original model is rewritten as a copy carrying
                            // remapId, one blocking write per file, before the record merge.
                            List sourceFiles = context.modelFiles(originalId);
                            Iterator it = sourceFiles.iterator();
                            while (it.hasNext()) {
                                ModelFileEntity entity = (ModelFileEntity) it.next();
                                ModelFileEntity copy = ModelFileEntity.withModelId(entity, remapId);
                                DatabaseHolder2 databaseHolder = (DatabaseHolder2) mapping.secondary;
                                Blocking.perform(databaseHolder.db, false, true, new UpdateModelRecord(databaseHolder, copy, (byte) 1));
                            }
                            // Each text field keeps the kept model's value when non-null and
                            // otherwise inherits the original's; e.g. a null designer on remap
                            // takes the original's designer.
                            String remapName = remap.designer != null ? remap.designer : original.designer;
                            String remapBrand = remap.sourceUrl != null ? remap.sourceUrl : original.sourceUrl;
                            String remapModel = remap.designId != null ? remap.designId : original.designId;
                            String remapMaterial = remap.description != null ? remap.description : original.description;
                            String remapColor = remap.license != null ? remap.license : original.license;
                            String remapNote = remap.note != null ? remap.note : original.note;
                            // Keeps the earlier creation time; e.g. 120 and 80 give 80.
                            long mergedSize = Math.min(remap.createdAt, original.createdAt);
                            String mergedAt = remap.extra;
                            // ThreeMfImporter.appendEntry combines the kept model's extra text
                            // with originalId under the mergedFrom key.
                            ModelRecord merged = ModelRecord.copy(remap, 0L, null, remapName, remapBrand, remapModel, null, remapNote, mergedSize, remapMaterial, remapColor, ThreeMfImporter.appendEntry(originalId, mergedAt, "mergedFrom"), 35);
                            result = merged;
                            context.updateModel(merged);
                            DatabaseHolder2 databaseHolder2 = (DatabaseHolder2) mapping.secondary;
                            // Runs a DatabaseQueries operation for originalId only after its files
                            // were moved and the merged record stored.
                            Blocking.perform(databaseHolder2.db, false, true, new DatabaseQueries(originalId, (byte) 25));
                        } else {
                            // A missing model of either id is reported through throwIllegalState,
                            // naming that id.
                            Preconditions2.throwIllegalState(Strings.surrounded(remapId, "Modell ", " fehlt"));
                        }
                    } else {
                        Preconditions2.throwIllegalState(Strings.surrounded(originalId, "Modell ", " fehlt"));
                    }
                } else {
                    Preconditions2.throwIllegalArgument("Gleiches Modell");
                }
                return result;
            }
            case 1: {
                ThreeMfImporter importer2 = (ThreeMfImporter) this.payload;
                ImportContext context2 = (ImportContext) obj;
                // An unknown job id makes this branch return null with no writes.
                PrintJob printJob = context2.findJob(this.firstId);
                if (printJob != null) {
                    Integer jobPlateIndex = printJob.plateIndex;
                    Object selectedPlateIndex = jobPlateIndex;
                    // Plates of the file given by secondId; the job's current plate index is kept
                    // only if one of them has it.
                    List jobs = context2.platesForFile(this.secondId);

                    if (selectedPlateIndex != null) {
                        int plateIndex = jobPlateIndex.intValue();
                        // When the plate list is empty the job's own index survives unchecked;
                        // e.g. job plate 2 with plates 1 and 3 clears it, with plates 1 and 2
                        // keeps 2.
                        if (jobs == null || !jobs.isEmpty()) {
                            Iterator it2 = jobs.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    selectedPlateIndex = null;
                                    break;
                                }
                                PlateEntity plate = (PlateEntity) it2.next();
                                if (plate.index == plateIndex) {
                                    break;
                                }
                            }

                        }
                    }
                    // No job plate, or one not on the file, falls back to the index of the
                    // PlateEntity w80.r1 returns for the list, or null when it returns none.
                    if (selectedPlateIndex == null) {
                        Object first = w80.r1(jobs);
                        PlateEntity plate2 = (PlateEntity) first;
                        selectedPlateIndex = plate2 == null ? null : Integer.valueOf(plate2.index);
                    }
                    Integer plateIndex = (Integer) selectedPlateIndex;
                    DatabaseHolder2 databaseHolder = (DatabaseHolder2) context2.mapping.secondary;
                    // Stores the file and chosen plate on the job, then logs a job_file metadata
                    // record with fileId and plate, writing JsonNull for no plate.
                    Blocking.perform(databaseHolder.db, false, true, new UpdateJobFilePlate(this.secondId, plateIndex, this.firstId));
                    context2.insertMetadata(importer2.buildMetadataRecord("job_file", Long.valueOf(this.firstId), new JsonField[]{new JsonField("fileId", Long.valueOf(this.secondId)), new JsonField("plate", plateIndex == null ? JsonNull.INSTANCE : plateIndex)}, printJob.printerId));
                    // Reads the job again so the caller gets it with the new assignment.
                    return context2.findJob(this.firstId);
                }
                return null;
            }
            default: {
                SlotState slotState = (SlotState) this.payload;
                RecordCandidate candidate = (RecordCandidate) obj;
                PrintRecord printRecord = candidate.record;
                String spoolColor = printRecord.color;
                String slotColor = slotState.colorHex;
                Double distance = GCodeFilters.colorDistance(spoolColor, slotColor);
                // Scoring goes on only when the slot has no color or the colors lie within
                // distance 40; an unknown distance with a slot color rejects.
                if (slotColor == null || distance != null && !(distance > 40.0)) {
                    ArrayList reasons = b44.n0(new String[]{"material"});
                    int count = 0;
                    // A case-insensitive exact match sets the base to 2; a merely close color adds
                    // a reason but no points.
                    if (spoolColor != null && slotColor != null && spoolColor.equalsIgnoreCase(slotColor)) {
                        reasons.add("color");
                        count = 2;
                    } else if (distance != null) {
                        reasons.add("color_close");
                    }
                    Long candidateSlot = candidate.slotId;
                    // Same slot gives 8 and excludes the same-printer 4, so the two never add up.
                    if (candidateSlot != null && candidateSlot.longValue() == this.firstId) {
                        count += 8;
                        reasons.add("same_slot");
                    } else {
                        Long candidatePrinter = candidate.printerId;
                        if (candidatePrinter != null && candidatePrinter.longValue() == this.secondId) {
                            count += 4;
                            reasons.add("same_printer");
                        }
                    }
                    // One point each for pv1.h accepting the status against stored, a
                    // case-insensitive sub type match, and a locked record; e.g. exact color, same
                    // slot, stored and locked give 2+8+1+1 = 12.
                    if (pv1.h(printRecord.status, "stored")) {
                        count += 1;
                        reasons.add("stored");
                    }
                    String slotSubVariant = slotState.subBrand;
                    String recordSubType = printRecord.subType;
                    if (slotSubVariant != null && slotSubVariant.equalsIgnoreCase(recordSubType)) {
                        count += 1;
                        reasons.add("sub_type");
                    }
                    boolean LOCKED = printRecord.locked;
                    int adjustedScore = LOCKED ? count + 1 : count;

                    Suggestion suggestion = new Suggestion(printRecord.id, adjustedScore, reasons);
                    return new JsonField(candidate, suggestion);
                }
                return null;
            }
        }
    }
}
