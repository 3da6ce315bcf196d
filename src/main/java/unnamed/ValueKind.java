/*
 * A shared strategy object whose kind byte picks behaviour. iterableOf and buildPrinterStatus
 * branch on it, and toString names kind 29. isEquivalent and the logging methods act the same for
 * every kind. Static helpers sit alongside it. initGraph builds the process-wide graph once, after
 * restorePendingArchive, and requireGraph hands it out. parseDescriptor and descriptorOf convert
 * between type descriptor strings and TypeDescriptor trees. toMutableCollection maps a read-only
 * collection class to its mutable counterpart.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ValueKind implements Equivalence, IterableFactory, Logger, Diagnostics, GroupTable {

    /**
     * Each constant differs only in its kind byte. The switches shown test just 6, 17 and 29, so
     * all other kinds share the default branches.
     */
    public static final ValueKind KIND_0 = new ValueKind((byte) 0);
    public static final ValueKind KIND_1 = new ValueKind((byte) 1);
    public static final ValueKind KIND_2 = new ValueKind((byte) 2);
    public static final ValueKind KIND_3 = new ValueKind((byte) 3);
    public static final Stream NAN_BOUNDS = new Stream(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final ValueKind KIND_5 = new ValueKind((byte) 5);
    public static final ValueKind KIND_6 = new ValueKind((byte) 6);
    public static final ValueKind KIND_7 = new ValueKind((byte) 7);
    public static final ValueKind KIND_8 = new ValueKind((byte) 8);
    public static final ValueKind KIND_9 = new ValueKind((byte) 9);
    public static final ValueKind KIND_10 = new ValueKind((byte) 10);
    public static final ValueKind KIND_11 = new ValueKind((byte) 11);
    public static final ValueKind KIND_12 = new ValueKind((byte) 12);
    public static final ValueKind KIND_14 = new ValueKind((byte) 14);
    public static final ValueKind KIND_15 = new ValueKind((byte) 15);
    public static final ValueKind KIND_16 = new ValueKind((byte) 16);
    public static final ValueKind KIND_17 = new ValueKind((byte) 17);
    public static final ValueKind KIND_18 = new ValueKind((byte) 18);
    public static final ValueKind KIND_20 = new ValueKind((byte) 20);
    public static final ValueKind KIND_21 = new ValueKind((byte) 21);
    public static final ValueKind KIND_22 = new ValueKind((byte) 22);
    public static final ValueKind KIND_23 = new ValueKind((byte) 23);
    public static final ValueKind KIND_24 = new ValueKind((byte) 24);
    public static final ValueKind KIND_25 = new ValueKind((byte) 25);
    public static final ValueKind KIND_26 = new ValueKind((byte) 26);
    public static final ValueKind KIND_27 = new ValueKind((byte) 27);
    public static final ValueKind KIND_28 = new ValueKind((byte) 28);
    public static final ValueKind KIND_29 = new ValueKind((byte) 29);
    /** The context key that FloatKeyed elements (a motion duration scale) are stored under. */
    public static final ContextKey FLOAT_KEYED = new ContextKey() {
    };
    public static MethodPair registry;
    /**
     * Volatile, so the unlocked reads in initGraph and requireGraph see a graph only once it is
     * fully built by the thread that set it.
     */
    public static volatile Graph graph;
    public final byte kind;

    public ValueKind(byte kind) {
        this.kind = kind;
    }

    /**
     * Looks for files/restore/pending.zip and, if it exists, passes it with the files directory
     * and the telemetry.db path to TelemetryArchive.restoreArchive. Returns null when there is no
     * such file or when the restore throws.
     */
    public static RestoreResult restorePendingArchive(Context context) {
        context.getClass();
        JsonCodec json = TelemetryArchive.json;
        File restoreDir = new File(context.getFilesDir(), "restore");
        File filesDir = context.getFilesDir();
        filesDir.getClass();
        File databasePath = context.getDatabasePath("telemetry.db");
        databasePath.getClass();
        File pending = new File(restoreDir, "pending.zip");
        if (!pending.isFile()) pending = null;
        if (pending == null) {
            return null;
        }
        RestoreResult result = null;
        try {
            RestoreResult restored = TelemetryArchive.restoreArchive(pending, filesDir, databasePath);
            Instant instant = Instant.ofEpochMilli(restored.manifest.createdAt);
            Closeables.log("I", "Restore", "Archiv vom " + instant + " eingespielt: " + restored.fileCount + " Dateien, " + restored.keptCount + " behalten");
            pending.delete();
            result = restored;
        } catch (Exception e) {
            Closeables.log("I", "Restore", "Wiederherstellung fehlgeschlagen: " + e.getClass().getSimpleName() + ": " + e.getMessage());
            // A failed archive is renamed to failed-<current millis>.zip in the same directory.
            // Since only pending.zip is looked for, it is not tried again on the next call.
            pending.renameTo(new File(restoreDir, Strings.surround(System.currentTimeMillis(), "failed-", ".zip")));
        }
        return result;
    }

    /**
     * Finds the mutable class paired with a read-only collection class through ClassMapping and
     * resolves it from the built-ins found for the given class. A class with no pairing goes to
     * Log3.rejectType.
     */
    public static ClassDesc toMutableCollection(ClassDesc classInfo) {
        UnsafeName rawName = Descriptors.unsafeName(classInfo);
        String mappingKey = ClassMapping.TAG;
        QualifiedName mutableName = ClassMapping.mutableOf(rawName);
        if (mutableName != null) {
            return BuiltInsLookup.of(classInfo).findClass(mutableName);
        }
        Log3.rejectType("Given class ", classInfo, " is not a read-only collection");
        return null;
    }

    /**
     * Parses a type descriptor by its first character. A match with a PrimitiveKind descriptor's
     * first character wins. Next, 'V' gives a null-kind primitive and '[' recurses on the rest as
     * the component type. Anything else keeps the text between the first and last characters as
     * the internal name. An empty string fails in charAt(0).
     */
    public static TypeDescriptor parseDescriptor(String descriptor) {
        char first = descriptor.charAt(0);
        PrimitiveKind[] kinds = PrimitiveKind.values();
        int length = kinds.length;
        int i = 0;
        PrimitiveKind kind;
        // Linear scan over PrimitiveKind.values(); kind stays null when no constant's descriptor
        // starts with the same character.
        while (true) {
            if (i >= length) {
                kind = null;
                break;
            }
            kind = kinds[i];
            if (kind.descriptor.charAt(0) == first) {
                break;
            }
            i++;
        }
        if (kind != null) {
            return new PrimitiveTypeDescriptor(kind);
        }
        if (first != 'V') {
            if (first != '[') {
                if (first == 'L') {
                    Texts.endsWith(descriptor, ';');
                }
                return new ObjectTypeDescriptor(descriptor.substring(1, descriptor.length() - 1));
            }
            // Each '[' adds one array level: "[[Lfoo/Bar;" yields an array of arrays of the object
            // type foo/Bar, provided no PrimitiveKind descriptor starts with '[' or 'L'.
            return new ArrayTypeDescriptor(parseDescriptor(descriptor.substring(1)));
        }
        // A null kind stands for void, and descriptorOf writes it back as "V".
        return new PrimitiveTypeDescriptor(null);
    }

    /**
     * Returns the graph set by initGraph; before that, it reports the missing init through
     * Errors.illegalState.
     */
    public static Graph requireGraph() {
        Graph current = ValueKind.graph;
        if (current != null) {
            return current;
        }
        Errors.illegalState("Graph.init fehlt");
        return null;
    }

    /**
     * Inverse of parseDescriptor. Arrays prefix "[" to their component's descriptor, and
     * primitives use their kind's descriptor, or "V" for a null kind. Object types are built from
     * "L", the internal name and ';'. Any other TypeDescriptor subtype reaches Errors.unreachable.
     */
    public static String descriptorOf(TypeDescriptor type) {
        type.getClass();
        if (type instanceof ArrayTypeDescriptor) {
            return "[".concat(descriptorOf(((ArrayTypeDescriptor) type).componentType));
        }
        if (type instanceof PrimitiveTypeDescriptor) {
            PrimitiveKind kind = ((PrimitiveTypeDescriptor) type).kind;
            if (kind != null) {
                return kind.descriptor;
            }
            return "V";
        }
        if (type instanceof ObjectTypeDescriptor) {
            return TextBuilder.appendAndBuild(new StringBuilder("L"), ((ObjectTypeDescriptor) type).internalName, ';');
        }
        Errors.unreachable();
        return null;
    }

    @Override
    public boolean isEquivalent(Object value, Object other) {
        return false;
    }

    @Override
    public Iterable iterableOf(Object receiver) {
        // Kind 17 yields the successors of the collection's original. Every other kind treats the
        // receiver as a ClassDesc and yields its supertypes mapped to classes, with nulls dropped.
        switch (kind) {
            case 17 -> {
                TreeCollection assetCollection = (TreeCollection) receiver;
                SettingKey[] keys = SettingsHolder.keys;
                return (Iterable) assetCollection.getOriginal().getSubclasses();
            }
            default -> {
                ClassDesc info = (ClassDesc) receiver;
                int count = Defaults.ZERO;
                Collection collection = info.typeConstructor().supertypes();
                collection.getClass();
                Iterable supertypes = collection;
                FilteredWalker walker = SequenceBuilder.mapNotNull(new IterableSource(supertypes, (byte) 1), Predicates.AS_CLASS);
                return new IterableWrapper(walker.iterator(), (byte) 2);
            }
        }
    }

    /**
     * Builds the shared graph once using double-checked locking. The outer check skips the lock
     * once a graph exists. The inner check stops a thread that waited on this instance's lock from
     * building a second graph.
     */
    public void initGraph(Context context) {
        context.getClass();
        if (ValueKind.graph == null) {
            synchronized (this) {
                if (ValueKind.graph == null) {
                    File filesDir = context.getFilesDir();
                    filesDir.getClass();
                    // The file log under files/logs is created only when none exists, and before
                    // the restore below, which logs through Closeables.
                    if (Closeables.fileLog == null) Closeables.fileLog = new ChannelGate(new File(filesDir, "logs"));
                    SinkConfig sinkConfig = new SinkConfig((byte) 14);
                    androidx.work.Logger.setLogger(new androidx.work.Logger.LogcatLogger(sinkConfig.minPriority));
                    // restored is null when there was nothing to restore or the restore failed,
                    // and then no appearance is applied below.
                    RestoreResult restored = restorePendingArchive(context);
                    Graph newGraph = new Graph(Objects.requireNonNull(context.getApplicationContext()), new DefaultValueProvider((byte) 3));
                    // The graph is published before the restored appearance is applied, so
                    // requireGraph already succeeds while AppearanceApplier runs.
                    ValueKind.graph = newGraph;
                    if (restored != null) {
                        Appearance appearance = restored.manifest.appearance;
                        if (appearance != null) Blocking.run(new AppearanceApplier(appearance, null, (byte) 0));
                    }
                }
            }
        }
    }

    /**
     * Builds a PrinterState from a status payload. It starts from PrinterUtils.parsePrinterStatus
     * and overrides the nozzle list, active nozzle, bed, chamber and selected tray. Kind 6 prefers
     * top-level fields such as nozzle_temper and bed_temper, then falls back to nested device
     * paths. Every other kind reads the nested paths first and also fills the air duct fan value.
     */
    public PrinterState buildPrinterStatus(JsonObject payload, ParseOptions opts) {
        switch (kind) {
            case 6 -> {
                PrinterState base = PrinterUtils.parsePrinterStatus(payload, opts);
                Double nozzleTemp = BuildersKt.doubleOrNull((JsonElement) payload.get("nozzle_temper"));
                Double nozzleTarget = BuildersKt.doubleOrNull((JsonElement) payload.get("nozzle_target_temper"));
                TemperaturePair nozzleA = new TemperaturePair(nozzleTemp, nozzleTarget);
                List nozzles;
                // The extruder list is used only when both top-level nozzle values are missing,
                // and each entry is copied with its third field set to null. Otherwise one nozzle
                // is built from the top-level temperature, type and diameter.
                if (nozzleTemp == null && nozzleTarget == null) {
                    List extruders = PrinterUtils.parseExtruderList(payload, opts);
                    ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(extruders, 10));
                    for (NozzleInfo n : (Iterable<NozzleInfo>) extruders) {
                        arrayList.add(new NozzleInfo(n.index, n.temperature, null, n.type, n.diameter));
                    }
                    nozzles = arrayList;
                } else {
                    nozzles = Lists.listOf(new NozzleInfo(nozzleA, BuildersKt.stringOrNull((JsonElement) payload.get("nozzle_type")), BuildersKt.doubleOrNull((JsonElement) payload.get("nozzle_diameter")), 4));
                }
                Double bedTemp = BuildersKt.doubleOrNull((JsonElement) payload.get("bed_temper"));
                TemperaturePair bed = new TemperaturePair(bedTemp, BuildersKt.doubleOrNull((JsonElement) payload.get("bed_target_temper")));
                // The top-level bed pair counts only when its current value is present. A target
                // with no current reading falls through to device.bed.info.temp, then to an empty
                // pair.
                if (bedTemp == null) bed = null;
                if (bed == null) {
                    Number bed0 = BuildersKt.doubleOrNull(BuildersKt.at(payload, "device.bed.info.temp"));
                    bed = bed0 != null ? PrinterUtils.decodeTemperaturePair(Double.valueOf(bed0.doubleValue())) : new TemperaturePair(null, null);
                }
                TemperaturePair chamberB = null;
                Number chambertemper = BuildersKt.doubleOrNull((JsonElement) payload.get("chamber_temper"));
                if (chambertemper != null) chamberB = new TemperaturePair(Double.valueOf(chambertemper.doubleValue()), null);
                TemperaturePair chamber;
                if (chamberB != null) chamber = chamberB;
                else {
                    Number chamberctcinfotemp = BuildersKt.doubleOrNull(BuildersKt.at(payload, "device.ctc.info.temp"));
                    chamber = chamberctcinfotemp != null ? PrinterUtils.decodeTemperaturePair(Double.valueOf(chamberctcinfotemp.doubleValue())) : new TemperaturePair(null, null);
                }
                // Here the ams.tray_now lookup is tried before parseActiveSnowSlot; the default
                // branch uses the opposite order.
                String amsname = PrinterUtils.resolveAmsTypeName(BuildersKt.intOrNull(BuildersKt.at(payload, "ams.tray_now")), base.external);
                if (amsname == null) amsname = PrinterUtils.parseActiveSnowSlot(payload, opts);
                // The active nozzle is the first nozzle's index, or null for an empty list.
                PrinterState withsnow = PrinterState.copy(base, nozzles, (!nozzles.isEmpty()) ? ((NozzleInfo) CollectionSorter.first(nozzles)).index : null, bed, chamber, null, null, null, null, 268374015);
                return PrinterUtils.withSelectedTray(withsnow, amsname);
            }
            default -> {
                PrinterState base = PrinterUtils.parsePrinterStatus(payload, opts);
                List extruders = PrinterUtils.parseExtruderList(payload, opts);
                // One nozzle is built from the top-level values only when the extruder list is
                // empty and nozzle_temper is present.
                if (extruders.isEmpty() && payload.get("nozzle_temper") != null) {
                    extruders = Lists.listOf(new NozzleInfo(new TemperaturePair(BuildersKt.doubleOrNull((JsonElement) payload.get("nozzle_temper")), BuildersKt.doubleOrNull((JsonElement) payload.get("nozzle_target_temper"))), null, null, 28));
                }
                Integer activeNozzle = (Integer) PrinterUtils.parseExtruderState(payload).i;
                Number bedtemp = BuildersKt.doubleOrNull(BuildersKt.at(payload, "device.bed.info.temp"));
                TemperaturePair bed = null;
                TemperaturePair bed0 = bedtemp != null ? PrinterUtils.decodeTemperaturePair(bedtemp.doubleValue()) : new TemperaturePair(null, null);
                // The nested bed reading wins only if it decodes to a non-null current value.
                // Otherwise the top-level bed_temper and bed_target_temper pair is used, even when
                // both are null.
                if (bed0.current != null) bed = bed0;
                if (bed == null)
                    bed = new TemperaturePair(BuildersKt.doubleOrNull((JsonElement) payload.get("bed_temper")), BuildersKt.doubleOrNull((JsonElement) payload.get("bed_target_temper")));
                Number chamberinfotemp = BuildersKt.doubleOrNull(BuildersKt.at(payload, "device.ctc.info.temp"));
                TemperaturePair chamberA = chamberinfotemp != null ? PrinterUtils.decodeTemperaturePair(chamberinfotemp.doubleValue()) : new TemperaturePair(null, null);
                TemperaturePair chamberB = null;
                if (chamberA.current != null) chamberB = chamberA;
                TemperaturePair chamber;
                if (chamberB != null) chamber = chamberB;
                else
                    chamber = new TemperaturePair(BuildersKt.doubleOrNull((JsonElement) payload.get("chamber_temper")), null);
                // Among the object elements of device.airduct.parts, the first whose id is 160
                // supplies its state. Non-object elements are skipped, and a missing array leaves
                // the value null.
                JsonArray parts = BuildersKt.arrayOrNull(BuildersKt.at(payload, "device.airduct.parts"));
                JsonElement airductstate = null;
                if (parts != null) {
                    ArrayList airductparts = new ArrayList();
                    for (JsonElement element : (List<JsonElement>) parts.elements) {
                        JsonObject part = BuildersKt.objectOrNull(element);
                        if (part != null) airductparts.add(part);
                    }
                    Iterator airit = airductparts.iterator();
                    JsonObject airductPart = null;
                    while (airit.hasNext()) {
                        Object candidate = airit.next();
                        JsonObject it = (JsonObject) candidate;
                        Integer id = BuildersKt.intOrNull((JsonElement) it.get("id"));
                        if (id != null && id == 160) {
                            airductPart = (JsonObject) candidate;
                            break;
                        }
                    }
                    if (airductPart != null) airductstate = (JsonElement) airductPart.get("state");
                }
                Number airductValue = BuildersKt.doubleOrNull(airductstate);
                String s = PrinterUtils.parseActiveSnowSlot(payload, opts);
                if (s == null) {
                    s = PrinterUtils.resolveAmsTypeName(BuildersKt.intOrNull(BuildersKt.at(payload, "ams.tray_now")), base.external);
                }
                // Without an extruder state, the first extruder's index is used, or null when
                // there are none.
                if (activeNozzle == null) {
                    NozzleInfo extrudset = (NozzleInfo) CollectionSorter.firstOrNull(extruders);
                    activeNozzle = extrudset != null ? extrudset.index : null;
                }
                FanSpeeds fans = base.fans;
                // The state is rounded and clamped to 0..100, so 130 becomes 100 and -3 becomes 0.
                // A missing state leaves the air duct value null.
                Integer airduct = (airductValue != null) ? MathClamp.clamp(Paint2.roundToInt(airductValue.doubleValue()), 0, 100) : null;
                // Only the third FanSpeeds component is replaced; the other four are copied from
                // the parsed base.
                FanSpeeds withAirduct = new FanSpeeds(fans.partPct, fans.auxPct, airduct, fans.chamberPct, fans.heatbreakPct);
                PrinterState withFans = PrinterState.copy(base, extruders, activeNozzle, bed, chamber, withAirduct, null, null, null, 268308479);
                return PrinterUtils.withSelectedTray(withFans, s);
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 29 has a fixed name; every other kind falls back to Object's default.
        switch (kind) {
            case 29 -> {
                return "NeverEqualPolicy";
            }
        }
        return super.toString();
    }

    /**
     * These logging methods, and consume below, discard their arguments for every kind.
     */
    @Override
    public void logDebug(String s, Object value, Comparable comparable) {}

    @Override
    public void warn(String s, Object value) {}

    @Override
    public void warn(String s) {}

    @Override
    public void error(String s) {}

    @Override
    public void error(String s, Object value, Object other) {}

    @Override
    public void error(String s, Throwable value) {}

    @Override
    public void consume(Object consumer) {}

    /**
     * The five defaults SessionConfig fixes for the resolver's levels: kinds no other caller
     * uses, so they take the default branches of iterableOf and toString.
     */
    public static final ValueKind STANDARD = new ValueKind((byte) 4);
    public static final ValueKind CEILING = new ValueKind((byte) 13);
    public static final ValueKind ALTERNATE_CEILING = new ValueKind((byte) 19);
    public static final ValueKind PRIORITY = new ValueKind((byte) 30);
    public static final ValueKind FALLBACK = new ValueKind((byte) 31);
}
