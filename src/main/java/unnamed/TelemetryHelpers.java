/*
 * Turns database rows (plates, jobs, printers, usages, spools, events, AMS readings) into JSON
 * maps, builds the model file URLs those maps link to, and queues plate GLB generation. Each
 * builder fills a LinkedHashMap, so keys come out in insertion order. Stored JSON text columns go
 * through Utf8Codec.parseJsonOrString before they are put in the map. The map is then wrapped in a
 * JsonObject or JsonMap. Plate URLs are composed from fileUrl, so changing that path format moves
 * every thumbnail, GLB and layers link together.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import at.elsavo.bambutelemetry.service.GlbWorker;

/**
 * Static state and helpers shared by the app's screens and service: the cached window insets
 * helper, the stack inspector used for logger names, and the start of plate GLB generation.
 */
public final class TelemetryHelpers {
    /** Unique work name of the plate GLB generation. */
    public static final String GLB_WORK = "glb";

    /** The status a request handler fails with when a request value is refused (400 Bad Request). */
    public static final LogTag DEBUG_TAG = LogTag.BAD_REQUEST;

    /** The insets helper chosen once by SDK level (KioskActivity). */
    public static InsetsHelperLegacy insetsHelper;

    /** The stack inspector for logger name checks, created at most once. */
    public static StackInspector currentState;

    /** Whether creating currentState was tried already. */
    public static boolean initialized;

    private TelemetryHelpers() {
    }

    /**
     * Queues the generation of the plate GLB meshes still missing (GlbWorker) as unique work; a
     * run already queued or running is kept, and it picks up every plate waiting at its start.
     */
    public static void initialize(Context context) {
        // getApplicationContext is used, so the work manager gets an application-scoped context
        // whichever activity or service calls in.
        BackgroundWorkManager workManager = BackgroundWorkManager.getInstance(context.getApplicationContext());
        // No input data is attached; deciding which plates to process is left to GlbWorker when it
        // runs.
        OneTimeRequest request = (OneTimeRequest) new OneTimeRequestBuilder(GlbWorker.class, (byte) 0).build();
        // With KEEP, a second call while a run is pending is dropped rather than added. Plates
        // imported after a run has started wait for the next call.
        workManager.enqueueUniqueWork(GLB_WORK, UniqueWorkPolicy.KEEP, request);
    }

    /** When capture starts, plates imported while it was off get their GLB meshes. */
    public static void onServiceStarted(Context service) {
        // Each service start costs at most one queued request, because initialize uses the KEEP
        // policy.
        initialize(service);
    }

    /** Download URL of a model's 3MF file (GET /api/models/{id}/files/{fileId}). */
    public static String fileUrl(long modelId, long fileId) {
        // Example: modelId 5 and fileId 9 give "/api/models/5/files/9". The path is relative, with
        // no scheme or host.
        return "/api/models/" + modelId + "/files/" + fileId;
    }

    /** URL of a plate's PNG thumbnail. */
    public static String buildPlateThumbnailPath(int plate, long modelId, long fileId) {
        // Note the argument order (plate first). Plate 2 of that file gives
        // "/api/models/5/files/9/plates/2/thumbnail", the same string toPlateJson builds for its
        // thumbnail key.
        return fileUrl(modelId, fileId) + "/plates/" + plate + "/thumbnail";
    }

    /**
     * A plate as JSON: its slicer data, the thumbnail URL when it has one, the GLB URL once its
     * mesh is ready, and the layers URL.
     */
    public static JsonObject toPlateJson(PlateEntity plate, long modelId) {
        // The file id comes from the plate row itself, so the caller only has to supply the right
        // modelId.
        String base = fileUrl(modelId, plate.modelFileId) + "/plates/" + plate.index;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("index", plate.index);
        map.put("estTimeS", plate.estTimeS);
        map.put("weightG", plate.weightG);
        map.put("filaments", Utf8Codec.parseJsonOrString(plate.filamentsJson));
        map.put("objects", Utf8Codec.parseJsonOrString(plate.objectsJson));
        // thumbnailPath is only tested for null; its stored value never reaches the JSON, which
        // always points at the API route.
        map.put("thumbnail", plate.thumbnailPath != null ? base + "/thumbnail" : null);
        map.put("glbState", plate.glbState);
        // "ready".equals tolerates a null glbState. Any state other than "ready" leaves glb null
        // while glbState still reports that state.
        map.put("glb", "ready".equals(plate.glbState) ? base + "/glb" : null);
        map.put("layers", base + "/layers");
        map.put("extra", Utf8Codec.parseJsonOrString(plate.extraJson));
        return new JsonObject(map);
    }

    /** A print job as JSON, with the id of the model its file belongs to. */
    public static JsonObject toPrintJobJson(PrintJob job, long modelId) {
        // The long modelId is boxed here, so this path never puts a null modelId into the JSON.
        return jobToJson(job, modelId);
    }

    /** A print job as JSON; modelId is null when its file or model is unknown. */
    public static JsonObject jobToJson(PrintJob job, Long modelId) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", job.id);
        map.put("printerId", job.printerId);
        // A null modelId stays in the map as a null value, so the key is always present.
        map.put("modelId", modelId);
        map.put("fileId", job.modelFileId);
        map.put("plateIndex", job.plateIndex);
        map.put("name", job.name);
        map.put("gcodeFile", job.gcodeFile);
        map.put("startedAt", job.startedAt);
        map.put("startEstimated", job.startEstimated);
        map.put("endedAt", job.endedAt);
        map.put("result", job.result);
        map.put("durationS", job.durationS);
        map.put("estDurationS", job.estDurationS);
        map.put("totalLayers", job.totalLayers);
        map.put("lastLayer", job.lastLayer);
        map.put("hmsCount", job.hmsCount);
        map.put("note", job.note);
        map.put("taskKey", job.taskKey);
        map.put("extra", Utf8Codec.parseJsonOrString(job.extraJson));
        return new JsonObject(map);
    }

    /** The same plate JSON under the name the job report uses. */
    public static JsonObject plateToJson(PlateEntity plate, long modelId) {
        return toPlateJson(plate, modelId);
    }

    /** A printer row as JSON; the access code is not a column and never part of it. */
    public static JsonObject toPrinterJson(PrinterEntity printer) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", printer.id);
        map.put("name", printer.name);
        map.put("serial", printer.serial);
        map.put("model", printer.model);
        map.put("family", printer.family);
        map.put("ip", printer.ip);
        map.put("enabled", printer.enabled);
        map.put("firmware", Utf8Codec.parseJsonOrString(printer.firmwareJson));
        map.put("createdAt", printer.createdAt);
        map.put("certSha256", printer.certSha256);
        map.put("linkState", printer.linkState);
        map.put("linkChangedAt", printer.linkChangedAt);
        map.put("lastMessageAt", printer.lastMessageAt);
        map.put("samplePrintingS", printer.samplePrintingS);
        map.put("sampleIdleS", printer.sampleIdleS);
        map.put("extra", Utf8Codec.parseJsonOrString(printer.extraJson));
        return new JsonObject(map);
    }

    /**
     * The model's tags from its tags_json column: the strings of a JSON array; no tags, blank or
     * unreadable JSON give an empty list.
     */
    public static java.util.List<String> extractStringList(ModelRecord model) {
        JsonNode tags;
        try {
            // Any RuntimeException from parsing, such as one caused by malformed text, ends in a
            // fresh empty list instead of propagating.
            tags = Utf8Codec.parseJson(model.tagsJson);
        } catch (RuntimeException e) {
            return new java.util.ArrayList<>();
        }
        // getStringList reads a key from an object node. Wrapping the parsed node under "tags" in
        // a one-entry holder lets it read a bare array.
        Map<String, Object> holder = new LinkedHashMap<>();
        holder.put("tags", tags);
        // A null node returns before the holder is read. Every empty result is a new mutable
        // ArrayList.
        return tags == null ? new java.util.ArrayList<>() : ThreeMfMetadataReader.getStringList(new JsonObjectNode(holder), "tags");
    }

    /** One spool_usage row as JSON (grams to 0.1, meters to 0.01). */
    public static JsonObject toUsageJson(SlotRef usage) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", usage.id);
        map.put("jobId", usage.jobId);
        map.put("spoolId", usage.spoolId);
        // Rounding happens only in the JSON; the row keeps full precision. For example, 12.34
        // grams shows as 12.3 and 4.561 meters as 4.56.
        map.put("grams", Utf8Codec.roundToTenth(usage.grams));
        map.put("meters", Utf8Codec.roundToHundredth(usage.meters));
        map.put("source", usage.source);
        map.put("slotId", usage.slotId);
        map.put("ts", usage.ts);
        map.put("extra", Utf8Codec.parseJsonOrString(usage.extraJson));
        return new JsonObject(map);
    }

    /**
     * A spool as JSON: its spools row (camelCase keys), the note text kept under "note" in its extra JSON, the
     * remaining-weight estimate (remainG to 0.1, remainSource, remainAt, remainBasis, remainIncomplete; all null
     * without one) and its slot (null when it lies in none).
     */
    public static JsonMap toFilamentSpoolJson(PrintRecord spool, Object estimate, JsonObject slot) {
        // estimate is typed Object. Anything that is not a RemainingEstimate, null included,
        // counts as no estimate and nulls all five remain keys.
        RemainingEstimate remain = estimate instanceof RemainingEstimate ? (RemainingEstimate) estimate : null;
        Object extra = Utf8Codec.parseJsonOrString(spool.extraJson);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", spool.id);
        map.put("trayUuid", spool.trayUuid);
        map.put("tagUid", spool.tagUid);
        map.put("brand", spool.brand);
        map.put("material", spool.material);
        map.put("subType", spool.subType);
        map.put("colorHex", spool.colorHex);
        map.put("colors", Utf8Codec.parseJsonOrString(spool.colorsJson));
        map.put("presetId", spool.presetId);
        map.put("diameter", spool.diameter);
        // Some keys differ from the field names: nominal and emptySpool appear as nominalG and
        // emptySpoolG, and currentSlotId appears as slotId.
        map.put("nominalG", spool.nominal);
        map.put("emptySpoolG", spool.emptySpool);
        map.put("price", spool.price);
        map.put("boughtAt", spool.boughtAt);
        map.put("status", spool.status);
        map.put("confirmed", spool.confirmed);
        map.put("slotId", spool.currentSlotId);
        map.put("firstSeen", spool.firstSeen);
        map.put("lastSeen", spool.lastSeen);
        // The note is found only when extraJson parses to a JsonObject. An array, plain text or
        // missing extra gives null.
        map.put("note", extra instanceof JsonObject ? ((JsonObject) extra).get("note") : null);
        map.put("remainG", remain != null ? Utf8Codec.roundToTenth(remain.grams) : null);
        map.put("remainSource", remain != null ? remain.source : null);
        map.put("remainAt", remain != null ? remain.at : null);
        map.put("remainBasis", remain != null ? remain.basis : null);
        map.put("remainIncomplete", remain != null ? remain.incomplete : null);
        map.put("slot", slot);
        return new JsonMap(map);
    }

    /** The same usage JSON under the name the job response uses. */
    public static JsonObject usageToJson(SlotRef usage) {
        return toUsageJson(usage);
    }

    /**
     * The FTPS status of a printer as JSON, or null when it has none; nextRetryInS counts from now
     * and is never negative.
     */
    public static q02 toStateJson(FtpStatus status, long now) {
        // No status gives null rather than an empty object.
        if (status == null) {
            return null;
        }
        // Milliseconds become whole seconds by integer division, which truncates. A retry due in
        // 4500 ms reports 4. One due 2000 ms ago gives -2, which max clamps to 0. A null
        // nextRetryAt stays null.
        Long nextRetryInS = status.nextRetryAt == null ? null : Math.max(0L, (status.nextRetryAt - now) / 1000L);
        return JsonObjectsKt.jsonObjectOf(new sk3[]{
            new sk3("state", status.state),
            new sk3("lastAttemptAt", status.lastAttemptAt),
            new sk3("lastSuccessAt", status.lastSuccessAt),
            new sk3("lastError", status.lastError),
            new sk3("nextRetryInS", nextRetryInS)
        });
    }

    /** Modifier.padding(all.dp) after modifier: the screens' uniform padding. */
    public static ViewModifier applyUniformPadding(UiModifier modifier, float all) {
        // The same value goes to all four PaddingElement sides, so 16f pads start, top, end and
        // bottom by 16. The result of then is cast to ViewModifier.
        return (ViewModifier) modifier.then(new PaddingElement(all, all, all, all));
    }

    /** Ktor's ApplicationStopped: raised on the server application's monitor when it stops. */
    public static final io.ktor.events.EventDefinition stopEvent =
            io.ktor.server.application.DefaultApplicationEventsKt.getApplicationStopped();

    /** The event raised on the server's event bus with the document backup (the live event hub) once the server has it. */
    public static final io.ktor.events.EventDefinition valueCacheF = new io.ktor.events.EventDefinition();

    /** One events row as JSON, with the detail parsed (the same fields as /api/events). */
    public static JsonObject eventToJson(EventRecord event) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", event.id);
        map.put("printerId", event.printerId);
        map.put("jobId", event.jobId);
        map.put("ts", event.ts);
        map.put("type", event.type);
        map.put("code", event.code);
        // A null detailJson is mapped to null directly rather than being passed to the parser.
        map.put("detail", event.detailJson == null ? null : Utf8Codec.parseJsonOrString(event.detailJson));
        return new JsonObject(map);
    }

    /**
     * The label of a slot as the printer screen shows it: regular AMS units lettered from A with
     * slots counted from 1 ("B3"), "HT" for an AMS HT unit (id 128 and up), "Ext" without a unit.
     */
    public static String formatAmsSlotName(SlotRecord slot, AmsTraySlot ams) {
        if (ams == null) {
            return "Ext";
        }
        if (ams.index >= 128) {
            return "HT";
        }
        // The (char) cast plus String.valueOf turns 'A' + index into a letter instead of adding
        // numbers, and slotIndex is zero-based. Unit index 1 with slot index 2 gives 'B' and 3, so
        // "B3".
        return String.valueOf((char) ('A' + ams.index)) + (slot.slotIndex + 1);
    }

    /** An AMS reading as the history export lists it: {id, ts, humidity, temp}, see EntityJson. */
    public static JsonMap toEnvironmentJson(AmsReadingRecord reading) {
        // Delegates to EntityJson, so this export and the other reading lists share one format.
        return EntityJson.readingToJson(reading);
    }
}
