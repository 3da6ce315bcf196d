/*
 * Packs many unrelated one-argument functions into one NodeFactory: apply casts its argument to
 * the type the branch expects and returns that branch's result, the branch being chosen by the
 * variant byte fixed at construction. Branches range from constant answers and conversions to
 * emitting signals, setting ChangeSet flags, configuring JSON, error pages and routes, reading
 * three database tables into record lists, formatting bytes, filtering files and inspecting
 * Signature parameters. Branches that emit, set flags or register return SuspendResult.INSTANCE. A
 * wrong argument type fails at the branch's cast, where there is one, with ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TypedMapper implements NodeFactory {

    /**
     * Set once in the constructor; values outside 0 to 28 reach the default branch of apply.
     */
    public final byte variant;

    public TypedMapper(byte b) {
        this.variant = b;
    }

    @Override // unnamed.NodeFactory
    public final Object apply(Object obj) {
        switch (this.variant) {
            // Cases 0 and 1 use the argument only for its cast and answer TRUE.
            case 0:
                Candidate candidate = (Candidate) obj;
                return Boolean.TRUE;
            case 1:
                FocusimpleStateModifierNode focusimpleStateModifierNode = (FocusimpleStateModifierNode) obj;
                return Boolean.TRUE;
            case 2:
                // Cases 2 and 5 run the same conversion.
                return Converters.convert((Convertible) obj);
            case 3:
                // Returns the argument unchanged, typed as Destination.
                return (Destination) obj;
            case 4:
                LocalConsumer consumer = (LocalConsumer) obj;
                CompositionLocals.current(consumer, AndroidLocals.localConfiguration);
                // The result is the Resources of the Context provided under localContext.
                return ((Context) CompositionLocals.current(consumer, AndroidLocals.localContext)).getResources();
            case 5:
                return Converters.convert((Convertible) obj);
            case 6:
                Emitter emitter = (Emitter) obj;
                PropertyRef[] properties = SettingDelegates.delegatedProperties;
                // Emits secondSignal with SuspendResult.INSTANCE as payload; case 8 does the same
                // with firstSignal.
                emitter.emit(SettingKeys.secondSignal, SuspendResult.INSTANCE);
                return SuspendResult.INSTANCE;
            // Unboxes the Long, so null fails with NullPointerException; the value is not kept.
            // Case 9 acts the same.
            case 7:
                ((Long) obj).longValue();
                return SuspendResult.INSTANCE;
            case 8:
                Emitter emitter2 = (Emitter) obj;
                PropertyRef[] properties2 = SettingDelegates.delegatedProperties;
                emitter2.emit(SettingKeys.firstSignal, SuspendResult.INSTANCE);
                return SuspendResult.INSTANCE;
            case 9:
                ((Long) obj).longValue();
                return SuspendResult.INSTANCE;
            case 10:
                Client client = (Client) obj;
                return SuspendResult.INSTANCE;
            case 11:
                // TRUE for any Element that is not a LeafElement.
                return Boolean.valueOf(!(((Element) obj) instanceof LeafElement));
            case 12:
                return ((RequestExecutor) obj).getRequest().getPayload().resolve();
            case 13:
                DatabaseConnection connection = (DatabaseConnection) obj;
                // Loads rows whose to_ts is NULL into ModelInfo records, in whatever order the
                // database returns, since the query has no ORDER BY.
                QueryStatement statement = connection.prepare("SELECT * FROM spool_positions WHERE to_ts IS NULL");
                try {
                    // Column positions are looked up by name once, before the row loop.
                    int idColumn = ColumnIndexes.indexOf(statement, "id");
                    int spoolIdColumn = ColumnIndexes.indexOf(statement, "spool_id");
                    int slotIdColumn = ColumnIndexes.indexOf(statement, "slot_id");
                    int fromTsColumn = ColumnIndexes.indexOf(statement, "from_ts");
                    int toTsColumn = ColumnIndexes.indexOf(statement, "to_ts");
                    int extraJsonColumn = ColumnIndexes.indexOf(statement, "extra_json");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long spoolId = statement.getLong(spoolIdColumn);
                        // Nullable columns test isNull first, so a NULL becomes a Java null rather
                        // than a number; e.g. a row without slot_id yields slotId null.
                        Long slotId = statement.isNull(slotIdColumn) ? null : Long.valueOf(statement.getLong(slotIdColumn));
                        long fromTs = statement.getLong(fromTsColumn);
                        Long toTs = statement.isNull(toTsColumn) ? null : Long.valueOf(statement.getLong(toTsColumn));
                        String extraJson = statement.isNull(extraJsonColumn) ? null : statement.getString(extraJsonColumn);
                        arrayList.add(new ModelInfo(id, spoolId, slotId, fromTs, toTs, extraJson));
                    }
                    return arrayList;
                } finally {
                    // finally runs on normal return and on exceptions alike, so every path past
                    // prepare closes the statement; the two other table reads follow the same
                    // pattern.
                    statement.close();
                }
            case 14:
                DatabaseConnection connection2 = (DatabaseConnection) obj;
                // Rows come ordered by printer, then AMS index, then id, and map to AmsTraySlot
                // records.
                QueryStatement statement2 = connection2.prepare("SELECT * FROM ams_units ORDER BY printer_id, ams_index, id");
                try {
                    int idColumn = ColumnIndexes.indexOf(statement2, "id");
                    int printerIdColumn = ColumnIndexes.indexOf(statement2, "printer_id");
                    int amsIndexColumn = ColumnIndexes.indexOf(statement2, "ams_index");
                    int typeColumn = ColumnIndexes.indexOf(statement2, "type");
                    int serialColumn = ColumnIndexes.indexOf(statement2, "serial");
                    int firstSeenColumn = ColumnIndexes.indexOf(statement2, "first_seen");
                    int lastSeenColumn = ColumnIndexes.indexOf(statement2, "last_seen");
                    int removedAtColumn = ColumnIndexes.indexOf(statement2, "removed_at");
                    int extraJsonColumn = ColumnIndexes.indexOf(statement2, "extra_json");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        long id = statement2.getLong(idColumn);
                        long printerId = statement2.getLong(printerIdColumn);
                        // The (int) cast keeps the low 32 bits; values within int range pass
                        // unchanged.
                        int amsIndex = (int) statement2.getLong(amsIndexColumn);
                        String type = statement2.getString(typeColumn);
                        String serial = statement2.isNull(serialColumn) ? null : statement2.getString(serialColumn);
                        long firstSeen = statement2.getLong(firstSeenColumn);
                        long lastSeen = statement2.getLong(lastSeenColumn);
                        Long removedAt = statement2.isNull(removedAtColumn) ? null : Long.valueOf(statement2.getLong(removedAtColumn));
                        String extraJson = statement2.isNull(extraJsonColumn) ? null : statement2.getString(extraJsonColumn);
                        arrayList2.add(new AmsTraySlot(id, printerId, amsIndex, type, serial, firstSeen, lastSeen, removedAt, extraJson));
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
            case 15:
                DatabaseConnection connection3 = (DatabaseConnection) obj;
                // Slots come ordered by printer then id; a NULL ams_unit_id gives amsUnitId null.
                QueryStatement statement3 = connection3.prepare("SELECT * FROM slots ORDER BY printer_id, id");
                try {
                    int idColumn = ColumnIndexes.indexOf(statement3, "id");
                    int printerIdColumn = ColumnIndexes.indexOf(statement3, "printer_id");
                    int amsUnitIdColumn = ColumnIndexes.indexOf(statement3, "ams_unit_id");
                    int slotIndexColumn = ColumnIndexes.indexOf(statement3, "slot_index");
                    int kindColumn = ColumnIndexes.indexOf(statement3, "kind");
                    int extraJsonColumn = ColumnIndexes.indexOf(statement3, "extra_json");
                    ArrayList arrayList3 = new ArrayList();
                    while (statement3.step()) {
                        long id = statement3.getLong(idColumn);
                        long printerId = statement3.getLong(printerIdColumn);
                        Long amsUnitId = statement3.isNull(amsUnitIdColumn) ? null : Long.valueOf(statement3.getLong(amsUnitIdColumn));
                        int slotIndex = (int) statement3.getLong(slotIndexColumn);
                        String kind = statement3.getString(kindColumn);
                        String extraJson = statement3.isNull(extraJsonColumn) ? null : statement3.getString(extraJsonColumn);
                        arrayList3.add(new SlotRecord(id, printerId, amsUnitId, slotIndex, kind, extraJson));
                    }
                    return arrayList3;
                } finally {
                    statement3.close();
                }
            case 16:
                ChangeSet changeSet = (ChangeSet) obj;
                // Marks the primary side changed and sets the aggregate changed flag.
                changeSet.primaryChanged = true;
                changeSet.changed = true;
                return SuspendResult.INSTANCE;
            case 17:
                InstallScope scope = (InstallScope) obj;
                JsonFormat format = JsonConfig.format;
                int flags = JsonDefaults.flags;
                // Adds one converter registration pairing ContentTypes.standard with an ErrorSink2
                // over the shared JsonFormat.
                ConverterRegistration registration = new ConverterRegistration(ContentTypes.standard, new ErrorSink2(format));
                scope.registrations.add(registration);
                return SuspendResult.INSTANCE;
            case 18:
                ErrorPagesConfig config = (ErrorPagesConfig) obj;
                ExceptionHandler scopedHandler = new ExceptionHandler(3, null, (byte) 0);
                ReflectionFactory factory = ClassRefs.factory;
                ClassRef scopedClass = factory.classOf(StatusException.class);
                Map handlers = config.exceptionHandlers;
                // Four exception handlers are keyed by class reference, for StatusException,
                // RequestFailure, IllegalArgumentException and Throwable, with variant bytes 0 to
                // 3; put replaces any handler already stored for the same class.
                handlers.put(scopedClass, scopedHandler);
                ExceptionHandler failureHandler = new ExceptionHandler(3, null, (byte) 1);
                handlers.put(factory.classOf(RequestFailure.class), failureHandler);
                ExceptionHandler argumentHandler = new ExceptionHandler(3, null, (byte) 2);
                handlers.put(factory.classOf(IllegalArgumentException.class), argumentHandler);
                ExceptionHandler throwableHandler = new ExceptionHandler(3, null, (byte) 3);
                handlers.put(factory.classOf(Throwable.class), throwableHandler);
                FlowOwner[] ownerArr = {FlowOwner.DEFAULT};
                ExceptionHandler statusHandler = new ExceptionHandler(3, null, (byte) 4);
                FlowOwner owner = ownerArr[0];
                // The status handler wraps variant 4 and is stored under FlowOwner.DEFAULT.
                config.statusHandlers.put(owner, new StatusHandler(statusHandler, null, (byte) 4));
                return SuspendResult.INSTANCE;
            case 19:
                ChangeSet changeSet2 = (ChangeSet) obj;
                // Same effect as case 24.
                changeSet2.secondaryChanged = true;
                changeSet2.changed = true;
                return SuspendResult.INSTANCE;
            case 20:
                return SuspendResult.INSTANCE;
            case 21:
                // The export archive's Json { }: pretty printed, defaults written.
                rz1 jsonBuilder = (rz1) obj;
                jsonBuilder.e = true;
                jsonBuilder.a = true;
                return SuspendResult.INSTANCE;
            case 22:
                // Formats one byte as two lowercase hex digits; Formatter treats a negative Byte
                // as unsigned, so 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 23:
                File file = (File) obj;
                // TRUE only for regular files whose names do not end in ".part"; directories and
                // e.g. "log.txt.part" give FALSE.
                return Boolean.valueOf(file.isFile() && !StringPredicates.endsWith(file.getName(), ".part", false));
            case 24:
                ChangeSet changeSet4 = (ChangeSet) obj;
                // This branch sets secondaryChanged and the aggregate changed flag.
                changeSet4.secondaryChanged = true;
                changeSet4.changed = true;
                return SuspendResult.INSTANCE;
            case 25:
                // Boxes the CharSequence's char count.
                return Integer.valueOf(((CharSequence) obj).length());
            case 26:
                ApiRouteBuilder apiRouteBuilder = (ApiRouteBuilder) obj;
                // Registers a RouteHandler, then a RouteCallback for StreamReader.PRIMARY, on the
                // builder.
                apiRouteBuilder.handle(new RouteHandler(3, null, (byte) 0));
                apiRouteBuilder.route(StreamReader.PRIMARY, new RouteCallback(4, null));
                return SuspendResult.INSTANCE;
            case 27:
                Signature signature = (Producer) obj;
                // Emptiness is checked first, so get(0) is only reached when a parameter exists;
                // TRUE when that first parameter matches RECEIVER.
                return Boolean.valueOf(!signature.getParameters().isEmpty()
                        && TypeMatchers.matches((Parameter) signature.getParameters().get(0), TypeMatchers.RECEIVER));
            case 28:
                Signature counted = (Producer) obj;
                List parameters = counted.getParameters();
                int required = 0;
                // Counts parameters that are not optional; an empty list gives 0, and e.g.
                // (required, optional, required) gives 2.
                if (parameters == null || !parameters.isEmpty()) {
                    Iterator iterator = parameters.iterator();
                    while (iterator.hasNext()) {
                        // A count that wraps below zero past Integer.MAX_VALUE goes to
                        // throwCountOverflow instead of returning a negative number.
                        if (!((Parameter) iterator.next()).isOptional() && ++required < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(required);
            default:
                Signature sized = (Producer) obj;
                // Counts every parameter, optional ones included; the list from the example above
                // gives 3.
                return Integer.valueOf(sized.getParameters().size());
        }
    }
}
