/*
 * A single function object that holds many unrelated bodies, one of which runs in G according to
 * the kind byte. The bodies include a null test, quoting and serializer lookup for types, failing
 * a callback, installing handlers on builders, and reading rows from the inventory_minimums,
 * spools and SystemIdInfo tables. They also include a night-mode check, TelemetryService logging,
 * and computing text-edit distances from a cursor. The kind never changes after construction, and
 * each call depends only on the argument and on the shared objects the chosen body reads. Any
 * Throwable a body throws leaves G unchanged through rethrow.
 */
package unnamed;

import android.content.res.Resources;

import at.elsavo.bambutelemetry.service.TelemetryService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.Unit;

public final class TaskRouter implements nh1 {
    // selects which of the merged function bodies runs
    public final byte kind;

    /**
     * Kinds 0 to 28 each have their own case. Any other value, including a negative one, runs the
     * default branch, which expects an f75 argument.
     */
    public TaskRouter(byte kind) {
        this.kind = kind;
    }

    /**
     * The argument must have the type the current kind expects. A mismatch fails with
     * ClassCastException, which reaches the caller unwrapped.
     */
    @Override
    public final Object G(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    // Kind 0 returns true only for a null argument.
                    return Boolean.valueOf(o == null);
                case 1: {
                    p52 type = (p52) o;
                    type.getClass();
                    // Kind 1 wraps the text in single quotes. If the type's classifier is a w32,
                    // the text is that classifier's K() result; otherwise it is the type's own
                    // string form.
                    l42 classifier = type.E();
                    if (classifier instanceof w32) {
                        return "'" + ((w32) classifier).K() + '\'';
                    }
                    return "'" + type + '\'';
                }
                case 2: {
                    w32 type = (w32) o;
                    type.getClass();
                    // Kind 2 looks up ij3.u first. If that yields nothing and the Java class from
                    // fo0.A is an interface, it returns a vs3 built on the type; otherwise it
                    // returns null.
                    o52 serializer = ij3.u(type);
                    if (serializer != null) {
                        return serializer;
                    }
                    if (fo0.A(type).isInterface()) {
                        return new vs3(type);
                    }
                    return null;
                }
                case 3: {
                    w32 type = (w32) o;
                    type.getClass();
                    // Kind 3 resolves the type the same way as kind 2. A found result is passed
                    // through fo0.D, and null is returned when nothing is found.
                    o52 result = ij3.u(type);
                    if (result == null) {
                        if (fo0.A(type).isInterface()) {
                            result = new vs3(type);
                        } else {
                            result = null;
                        }
                    }
                    if (result != null) {
                        return fo0.D(result);
                    }
                    return null;
                }
                // Kind 4 fails the given gw with an IOException saying the response was not
                // delivered, then returns Unit.
                case 4:
                    ((gw) o).a(new IOException("Response was not delivered"));
                    return unit;
                case 5: {
                    xr3 builder = (xr3) o;
                    builder.getClass();
                    // Kind 5 takes the name and handler from the builder's eq4 configuration. It
                    // combines them with the fixed mode dq4.p into an hq4 and registers that
                    // through builder.d, wrapped in an sh of kind 9.
                    String name = ((eq4) builder.b()).a;
                    TaskRouter handler = ((eq4) builder.b()).b;
                    ((eq4) builder.b()).getClass();
                    dq4 mode = dq4.p;
                    hq4 settings = new hq4(name, handler, mode);
                    builder.d(new sh(settings, null, (byte) 9));
                    return unit;
                }
                // Kind 6 checks the argument for null and then always returns the boxed Integer 0.
                case 6:
                    ((ki) o).getClass();
                    return 0;
                // Kinds 7 and 8, and also kind 17, only cast their argument and return Unit. A
                // wrong type still fails on the cast.
                case 7: {
                    ct4 connection = (ct4) o;
                    return unit;
                }
                case 8: {
                    qp3 transaction = (qp3) o;
                    return unit;
                }
                case 9: {
                    rz1 seekBar = (rz1) o;
                    seekBar.getClass();
                    // Kind 9 sets the rz1's c flag to true and its a flag to false, then returns
                    // Unit.
                    seekBar.c = true;
                    seekBar.a = false;
                    return unit;
                }
                case 10: {
                    qp2 item = (qp2) o;
                    item.getClass();
                    // Kind 10 returns whatever k() gives for the qp2.
                    return item.k();
                }
                case 11: {
                    w15 connection = (w15) o;
                    connection.getClass();
                    // Kind 11 loads every inventory minimum, sorted by material and then by
                    // color_hex. Each column index is looked up by name once, before the row loop.
                    rf4 statement = connection.e("SELECT * FROM inventory_minimums ORDER BY material, color_hex");
                    try {
                        int materialColumn = vh3.p(statement, "material");
                        int colorHexColumn = vh3.p(statement, "color_hex");
                        int minGramsColumn = vh3.p(statement, "min_g");
                        int minCountColumn = vh3.p(statement, "min_count");
                        int extraJsonColumn = vh3.p(statement, "extra_json");
                        ArrayList rows = new ArrayList<>();
                        while (statement.M()) {
                            String material = statement.o(materialColumn);
                            String colorHex = statement.o(colorHexColumn);
                            // min_g, min_count and extra_json become null when their column is
                            // NULL. material and color_hex are read without a null check.
                            Double minGrams = statement.isNull(minGramsColumn) ? null : Double.valueOf(statement.getDouble(minGramsColumn));
                            Integer minCount = statement.isNull(minCountColumn) ? null : Integer.valueOf((int) statement.getLong(minCountColumn));
                            String extraJson = statement.isNull(extraJsonColumn) ? null : statement.o(extraJsonColumn);
                            rows.add(new InventoryMinimum(material, colorHex, minGrams, minCount, extraJson));
                        }
                        return rows;
                    } finally {
                        // The finally block closes the statement whether reading succeeds or
                        // throws. On success the collected list is returned.
                        statement.close();
                    }
                }
                case 12: {
                    w15 connection = (w15) o;
                    connection.getClass();
                    // Kind 12 loads every spool row in ascending id order, looking up the twenty
                    // column indexes by name once.
                    rf4 statement = connection.e("SELECT * FROM spools ORDER BY id");
                    try {
                        int idColumn = vh3.p(statement, "id");
                        int trayUuidColumn = vh3.p(statement, "tray_uuid");
                        int tagUidColumn = vh3.p(statement, "tag_uid");
                        int brandColumn = vh3.p(statement, "brand");
                        int materialColumn = vh3.p(statement, "material");
                        int subTypeColumn = vh3.p(statement, "sub_type");
                        int colorHexColumn = vh3.p(statement, "color_hex");
                        int colorsJsonColumn = vh3.p(statement, "colors_json");
                        int presetIdColumn = vh3.p(statement, "preset_id");
                        int diameterColumn = vh3.p(statement, "diameter");
                        int nominalColumn = vh3.p(statement, "nominal_g");
                        int emptySpoolColumn = vh3.p(statement, "empty_spool_g");
                        int priceColumn = vh3.p(statement, "price");
                        int boughtAtColumn = vh3.p(statement, "bought_at");
                        int statusColumn = vh3.p(statement, "status");
                        int currentSlotColumn = vh3.p(statement, "current_slot_id");
                        int firstSeenColumn = vh3.p(statement, "first_seen");
                        int lastSeenColumn = vh3.p(statement, "last_seen");
                        int confirmedColumn = vh3.p(statement, "confirmed");
                        int extraJsonColumn = vh3.p(statement, "extra_json");
                        ArrayList rows = new ArrayList<>();
                        while (statement.M()) {
                            long id = statement.getLong(idColumn);
                            String trayUuid = statement.isNull(trayUuidColumn) ? null : statement.o(trayUuidColumn);
                            String tagUid = statement.isNull(tagUidColumn) ? null : statement.o(tagUidColumn);
                            String brand = statement.isNull(brandColumn) ? null : statement.o(brandColumn);
                            String material = statement.isNull(materialColumn) ? null : statement.o(materialColumn);
                            String subType = statement.isNull(subTypeColumn) ? null : statement.o(subTypeColumn);
                            String colorHex = statement.isNull(colorHexColumn) ? null : statement.o(colorHexColumn);
                            String colorsJson = statement.isNull(colorsJsonColumn) ? null : statement.o(colorsJsonColumn);
                            String presetId = statement.isNull(presetIdColumn) ? null : statement.o(presetIdColumn);
                            Double diameter = statement.isNull(diameterColumn) ? null : Double.valueOf(statement.getDouble(diameterColumn));
                            Double nominal = statement.isNull(nominalColumn) ? null : Double.valueOf(statement.getDouble(nominalColumn));
                            Double emptySpool = statement.isNull(emptySpoolColumn) ? null : Double.valueOf(statement.getDouble(emptySpoolColumn));
                            Double price = statement.isNull(priceColumn) ? null : Double.valueOf(statement.getDouble(priceColumn));
                            Long boughtAt = statement.isNull(boughtAtColumn) ? null : Long.valueOf(statement.getLong(boughtAtColumn));
                            // status, id, first_seen, last_seen and confirmed are read without a
                            // null check. Every other column maps NULL to null.
                            String status = statement.o(statusColumn);
                            Long currentSlotId = statement.isNull(currentSlotColumn) ? null : Long.valueOf(statement.getLong(currentSlotColumn));
                            long firstSeen = statement.getLong(firstSeenColumn);
                            long lastSeen = statement.getLong(lastSeenColumn);
                            // confirmed is stored as an integer, and any nonzero value becomes
                            // true. For example, 1 or 2 gives true and 0 gives false.
                            boolean confirmed = ((int) statement.getLong(confirmedColumn)) != 0;
                            String extraJson = statement.isNull(extraJsonColumn) ? null : statement.o(extraJsonColumn);
                            rows.add(new PrintRecord(id, trayUuid, tagUid, brand, material, subType, colorHex, colorsJson, presetId, diameter, nominal, emptySpool, price, boughtAt, status, currentSlotId, firstSeen, lastSeen, confirmed, extraJson));
                        }
                        return rows;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    sk3 holder = (sk3) o;
                    holder.getClass();
                    // Kind 13 returns the holder's j field cast to tv4.
                    return (tv4) holder.j;
                }
                case 14: {
                    xr3 builder = (xr3) o;
                    builder.getClass();
                    // Kind 14 builds type information for Unit. If resolving the full type through
                    // c94.a throws, unitType stays null and the setup continues.
                    w32 unitClass = c94.a.b(Unit.class);
                    p52 unitType = null;
                    try {
                        unitType = c94.a(Unit.class);
                    } catch (Throwable e) {
                    }
                    be5 typeInfo = new be5(unitClass, false, unitType);
                    ql triggeredKey = new ql("StatusPagesTriggered", typeInfo);
                    LinkedHashMap validators = ((kz4) builder.b()).a;
                    // The validator and exception maps are copied into new HashMaps before the
                    // handlers are built. Later changes to the builder's maps therefore do not
                    // reach the installed handlers, although the entries themselves are shared.
                    HashMap validatorsCopy = new HashMap<>(validators);
                    LinkedHashMap statusExceptions = ((kz4) builder.b()).b;
                    HashMap exceptionsCopy = new HashMap<>(statusExceptions);
                    fe statuses = ((kz4) builder.b()).c;
                    // Three handlers are registered under fb3.z, fu.J and fu.C. The first two
                    // share the same "StatusPagesTriggered" key, and the third gets the statuses
                    // object.
                    builder.c(fb3.z, new mz4(triggeredKey, exceptionsCopy, null));
                    builder.c(fu.J, new t21(triggeredKey, validatorsCopy, null, (byte) 1));
                    builder.c(fu.C, new fx3(statuses, null, (byte) 9));
                    return unit;
                }
                case 15: {
                    File file = (File) o;
                    file.getClass();
                    // Kind 15 returns true only for a path that exists and is a regular file, so
                    // directories and missing paths give false.
                    return Boolean.valueOf(file.isFile());
                }
                case 16: {
                    zl4 receiver = (zl4) o;
                    n52[] properties = xl4.a;
                    SemanticsKey key = wl4.m;
                    n52 property = xl4.a[5];
                    Boolean value = Boolean.TRUE;
                    key.getClass();
                    // Kind 16 sets the semantics key wl4.m to TRUE on the receiver.
                    receiver.a(key, value);
                    return unit;
                }
                case 17: {
                    mf it = (mf) o;
                    return unit;
                }
                case 18: {
                    Resources resources = (Resources) o;
                    resources.getClass();
                    // Kind 18 masks the configuration's uiMode with Android's night mask of 48 and
                    // compares the result with the night-yes value of 32. For example, a uiMode of
                    // 33 gives 33 & 48 = 32, so the result is true.
                    int nightMode = resources.getConfiguration().uiMode & 48;
                    return Boolean.valueOf(nightMode == 32);
                }
                case 19: {
                    w15 connection = (w15) o;
                    connection.getClass();
                    // Kind 19 collects the distinct work_spec_id values from column 0 and closes
                    // the statement afterwards, even when reading fails.
                    rf4 statement = connection.e("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                    try {
                        ArrayList ids = new ArrayList<>();
                        while (statement.M()) {
                            ids.add(statement.o(0));
                        }
                        return ids;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    String message = (String) o;
                    Integer cachedValue = TelemetryService.apiPort;
                    message.getClass();
                    // Kinds 20 and 22 log the message at level W under the tag TelemetryService,
                    // and kind 21 logs it at level I. A null message fails at the getClass check
                    // first.
                    pv1.x("W", "TelemetryService", message);
                    return unit;
                }
                case 21: {
                    String message = (String) o;
                    Integer cachedValue = TelemetryService.apiPort;
                    message.getClass();
                    pv1.x("I", "TelemetryService", message);
                    return unit;
                }
                case 22: {
                    String message = (String) o;
                    Integer cachedValue = TelemetryService.apiPort;
                    message.getClass();
                    pv1.x("W", "TelemetryService", message);
                    return unit;
                }
                case 23:
                    ((Integer) o).intValue();
                    // Kind 23 unboxes the Integer, so a null argument throws, and then always
                    // returns t65.a.
                    return t65.a;
                case 24: {
                    f75 state = (f75) o;
                    String text = state.g.j;
                    long selection = state.f;
                    int ignored = w85.c;
                    // The cursor offset is the low 32 bits of the packed selection f. For example,
                    // f = 0x0000000300000007 gives an offset of 7.
                    int start = (int) (selection & 4294967295L);
                    int previous;
                    if (start > 0) {
                        // When xn4.m() gives no c31, or its b() result is negative, the previous
                        // boundary is taken to be one code point before the cursor.
                        c31 breaker = xn4.m();
                        if (breaker == null) {
                            if (start > 0) {
                                previous = Character.offsetByCodePoints(text, start, -1);
                            } else {
                                previous = -1;
                            }
                        } else {
                            previous = breaker.b(text, start - 1);
                            if (previous < 0) {
                                if (start > 0) {
                                    previous = Character.offsetByCodePoints(text, start, -1);
                                } else {
                                    previous = -1;
                                }
                            }
                        }
                    } else {
                        previous = -1;
                    }
                    // At offset 0 there is nothing before the cursor, so previous stays -1 and no
                    // result is returned.
                    if (previous == -1) {
                        return null;
                    }
                    // The first argument is the distance back to the boundary. For example, a
                    // cursor at 7 with previous at 5 gives et0(2, 0).
                    return new et0((int) (state.f & 4294967295L) - previous, 0);
                }
                case 25: {
                    f75 state = (f75) o;
                    String text = state.g.j;
                    long selection = state.f;
                    int ignored = w85.c;
                    // Kind 25 asks xn4.i for the boundary after the cursor. A result of -1 gives
                    // null; otherwise, for example, a cursor at 7 with a boundary at 9 gives
                    // et0(0, 2).
                    int next = xn4.i((int) (selection & 4294967295L), text);
                    if (next == -1) {
                        return null;
                    }
                    return new et0(0, next - (int) (state.f & 4294967295L));
                }
                // Kinds 26 and 28 use a boundary at or before the cursor, from e() and c()
                // respectively, and put the distance back to it in the first argument. For
                // example, a cursor at 10 with a boundary at 4 gives et0(6, 0).
                case 26: {
                    f75 state = (f75) o;
                    Number boundary = state.e();
                    if (boundary == null) {
                        return null;
                    }
                    int offset = boundary.intValue();
                    long selection = state.f;
                    int ignored = w85.c;
                    return new et0((int) (selection & 4294967295L) - offset, 0);
                }
                // Kinds 27 and the default use a boundary ahead of the cursor, from d() and b()
                // respectively, and put the distance forward in the second argument. A null
                // boundary gives null.
                case 27: {
                    f75 state = (f75) o;
                    Number boundary = state.d();
                    if (boundary == null) {
                        return null;
                    }
                    int offset = boundary.intValue();
                    long selection = state.f;
                    int ignored = w85.c;
                    return new et0(0, offset - (int) (selection & 4294967295L));
                }
                case 28: {
                    f75 state = (f75) o;
                    Number boundary = state.c();
                    if (boundary == null) {
                        return null;
                    }
                    int offset = boundary.intValue();
                    long selection = state.f;
                    int ignored = w85.c;
                    return new et0((int) (selection & 4294967295L) - offset, 0);
                }
                default: {
                    f75 state = (f75) o;
                    Number boundary = state.b();
                    if (boundary == null) {
                        return null;
                    }
                    int offset = boundary.intValue();
                    long selection = state.f;
                    int ignored = w85.c;
                    return new et0(0, offset - (int) (selection & 4294967295L));
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones, propagates as it is instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions from the bodies without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is never checked at run time, so any Throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw rethrow(x),
        // which ends the branch even though this method never returns normally.
        throw (T) thrown;
    }
    /** Writes a line of the 3MF folder import to the app log. */
    public final void log(String message) {
        Closeables.log("I", "FolderImport", message);
    }
}
