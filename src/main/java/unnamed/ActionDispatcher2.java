/*
 * Packs many unrelated one-argument callbacks into one class: the mode byte fixed at construction
 * picks a case in apply, and invoke only forwards to apply. The cases cover layout and owner
 * invalidation, releasing and flushing resources, and building a session config from scoped
 * values. Others set up routes, read the printers table into PrinterEntity rows and reshape them,
 * parse header lines and version strings, and list text-processing activities. Side-effect cases
 * return UnitValue.INSTANCE, and any mode outside 0 to 28 falls through to the text-processing
 * query.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** One-argument function whose behaviour is selected by {@link #mode}. */
public final class ActionDispatcher2 implements Callback2 {
    /**
     * Set once by the constructor, and every apply call dispatches on it, so one instance always
     * performs the same action.
     */
    public final byte mode;

    public ActionDispatcher2(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Only an attached node is marked dirty. The owner is read before the try, so a
                // failure in isAttached or setDirty reaches its reportException before apply
                // throws.
                LayoutNode2 layoutNode2 = (LayoutNode2) obj;
                RootOwner owner_ = layoutNode2.metrics;
                try {
                    if (layoutNode2.isAttached()) {
                        layoutNode2.setDirty(true);
                    }
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    owner_.reportException(th);
                    throw null;
                }
            case 1:
                // A node without a releasable is left alone; otherwise the stored value is cast to
                // ReleaseHandle and released.
                Releasable watch = ((LayoutNode2) obj).releasable;
                if (watch != null) {
                    ((ReleaseHandle) watch).release();
                }
                return UnitValue.INSTANCE;
            case 2:
                Long l = (Long) obj;
                l.longValue();
                return UnitValue.INSTANCE;
            case 3:
                ActiveOutput outputDataHolder = (ActiveOutput) obj;
                // Flushing happens only while the holder reports itself active; an inactive holder
                // is skipped silently.
                if (outputDataHolder.isActive()) {
                    outputDataHolder.target.flush();
                }
                return UnitValue.INSTANCE;
            case 4:
                SemanticsConfig compositeProviderKey = (SemanticsConfig) obj;
                return UnitValue.INSTANCE;
            case 5:
                ProviderScope compositeSupervisorScope = (ProviderScope) obj;
                int flags = Defaults3.NONE;
                LocalKey valueDescriptorFactory = CompositionLocals.localContext;
                // All three values come from the same scope. Without a session there is nothing to
                // configure, so null is returned; otherwise the config gets the context, the
                // dispatcher and the session's id and token.
                Context context = (Context) ScopeValues.get(compositeSupervisorScope, valueDescriptorFactory);
                TaskDispatcher activeProviderMap = (TaskDispatcher) ScopeValues.get(compositeSupervisorScope, ProviderKeys.dispatcher);
                ScopeSession sessionState = (ScopeSession) ScopeValues.get(compositeSupervisorScope, ProviderSlots.sessionKey);
                if (sessionState == null) {
                    return null;
                }
                return new ScopeSessionConfig(context, activeProviderMap, sessionState.id, sessionState.token);
            case 6:
                RootOwner owner2 = (RootOwner) obj;
                // Cases 6 to 12 all take a RootOwner and act only when isValid is true, so an
                // invalidated owner is ignored rather than scheduled.
                if (owner2.isValid()) {
                    RootOwner.scheduleLayout$default(owner2, false, 7);
                }
                return UnitValue.INSTANCE;
            case 7:
                RootOwner owner3 = (RootOwner) obj;
                if (owner3.isValid()) {
                    RootOwner.scheduleMeasure$default(owner3, false, 7);
                }
                return UnitValue.INSTANCE;
            case 8:
                RootOwner owner4 = (RootOwner) obj;
                if (owner4.isValid()) {
                    owner4.flushPending();
                }
                return UnitValue.INSTANCE;
            case 9:
                RootOwner owner5 = (RootOwner) obj;
                // Case 10 makes exactly the same call as this case, and case 12 the same as case
                // 11.
                if (owner5.isValid()) {
                    owner5.requestLayout(false);
                }
                return UnitValue.INSTANCE;
            case 10:
                RootOwner owner6 = (RootOwner) obj;
                if (owner6.isValid()) {
                    owner6.requestLayout(false);
                }
                return UnitValue.INSTANCE;
            case 11:
                RootOwner owner7 = (RootOwner) obj;
                if (owner7.isValid()) {
                    owner7.requestMeasure(false);
                }
                return UnitValue.INSTANCE;
            case 12:
                RootOwner owner8 = (RootOwner) obj;
                if (owner8.isValid()) {
                    owner8.requestMeasure(false);
                }
                return UnitValue.INSTANCE;
            case 13:
                obj.getClass();
                // Returns true when tryAcquire fails, so the result answers whether the item could
                // not be taken; getClass fails fast with a NullPointerException on a null
                // argument.
                return !((Pending) obj).tryAcquire();
            case 14:
                ApiRouteBuilder routeBuilder = (RouteHost) obj;
                // The call rule is installed on the builder before the interceptor is registered.
                routeBuilder.use(new CallRule(3, null, (byte) 1));
                routeBuilder.intercept(SharedValues.INTERCEPT_PHASE, new RouteInterceptor(routeBuilder, null, (byte) 0));
                return UnitValue.INSTANCE;
            case 15:
                ConfigHolder configHolder = (ConfigHolder) obj;
                return UnitValue.INSTANCE;
            case 16:
                SizedItems extrusionPath = (SizedItems) obj;
                extrusionPath.getClass();
                // The size is returned as decimal text, e.g. 12 becomes "12".
                return String.valueOf(extrusionPath.size);
            case 17:
                ComposeHostView composeView2 = (ComposeHostView) obj;
                // Disposal is attempted only while the view is attached to a window.
                if (composeView2.isAttachedToWindow()) {
                    composeView2.disposeComposition();
                }
                return UnitValue.INSTANCE;
            case 18:
                ((Context) obj).getClass();
                return ListDefaults.DEFAULT;
            case 19:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                // A throwable that names itself as its cause yields null, so a walk up the cause
                // chain built on this step ends there instead of revisiting the same object.
                Throwable cause = th2.getCause();
                if (cause == th2) {
                    cause = null;
                }
                return cause;
            case 20:
                ((String) obj).getClass();
                return UnitValue.INSTANCE;
            case 21:
                DatabaseConnection connection = (DatabaseConnection) obj;
                connection.getClass();
                // Reads every printer row in id order. Column positions are looked up by name once
                // before stepping, so the mapping does not depend on the table's column order.
                QueryStatement prepare = connection.prepare("SELECT * FROM printers ORDER BY id");
                try {
                    int indexOf = ColumnIndexes.indexOf(prepare, "id");
                    int indexOf2 = ColumnIndexes.indexOf(prepare, "name");
                    int indexOf3 = ColumnIndexes.indexOf(prepare, "serial");
                    int indexOf4 = ColumnIndexes.indexOf(prepare, "model");
                    int indexOf5 = ColumnIndexes.indexOf(prepare, "family");
                    int indexOf6 = ColumnIndexes.indexOf(prepare, "ip");
                    int indexOf7 = ColumnIndexes.indexOf(prepare, "enabled");
                    int indexOf8 = ColumnIndexes.indexOf(prepare, "firmware_json");
                    int indexOf9 = ColumnIndexes.indexOf(prepare, "created_at");
                    int indexOf10 = ColumnIndexes.indexOf(prepare, "cert_sha256");
                    int indexOf11 = ColumnIndexes.indexOf(prepare, "link_state");
                    int indexOf12 = ColumnIndexes.indexOf(prepare, "link_changed_at");
                    int indexOf13 = ColumnIndexes.indexOf(prepare, "last_message_at");
                    int indexOf14 = ColumnIndexes.indexOf(prepare, "sample_printing_s");
                    int indexOf15 = ColumnIndexes.indexOf(prepare, "sample_idle_s");
                    int indexOf16 = ColumnIndexes.indexOf(prepare, "extra_json");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        // Each nullable column is checked with isNull first and becomes Java null.
                        // enabled is true for any nonzero value, e.g. 2 gives true. The two sample
                        // columns are read as long and narrowed with an int cast.
                        arrayList.add(new PrinterEntity(prepare.getLong(indexOf), prepare.getString(indexOf2), prepare.getString(indexOf3), prepare.isNull(indexOf4) ? null : prepare.getString(indexOf4), prepare.isNull(indexOf5) ? null : prepare.getString(indexOf5), prepare.getString(indexOf6), ((int) prepare.getLong(indexOf7)) != 0, prepare.isNull(indexOf8) ? null : prepare.getString(indexOf8), prepare.getLong(indexOf9), prepare.isNull(indexOf10) ? null : prepare.getString(indexOf10), prepare.isNull(indexOf11) ? null : prepare.getString(indexOf11), prepare.isNull(indexOf12) ? null : Long.valueOf(prepare.getLong(indexOf12)), prepare.isNull(indexOf13) ? null : Long.valueOf(prepare.getLong(indexOf13)), prepare.isNull(indexOf14) ? null : Integer.valueOf((int) prepare.getLong(indexOf14)), prepare.isNull(indexOf15) ? null : Integer.valueOf((int) prepare.getLong(indexOf15)), prepare.isNull(indexOf16) ? null : prepare.getString(indexOf16)));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed whether the loop finishes or throws.
                    prepare.close();
                }
            case 22:
                DatabaseConnection connection2 = (DatabaseConnection) obj;
                connection2.getClass();
                // Same query, column lookup and row mapping as case 21, reached through a
                // different mode.
                QueryStatement prepare2 = connection2.prepare("SELECT * FROM printers ORDER BY id");
                try {
                    int indexOf17 = ColumnIndexes.indexOf(prepare2, "id");
                    int indexOf18 = ColumnIndexes.indexOf(prepare2, "name");
                    int indexOf19 = ColumnIndexes.indexOf(prepare2, "serial");
                    int indexOf20 = ColumnIndexes.indexOf(prepare2, "model");
                    int indexOf21 = ColumnIndexes.indexOf(prepare2, "family");
                    int indexOf22 = ColumnIndexes.indexOf(prepare2, "ip");
                    int indexOf23 = ColumnIndexes.indexOf(prepare2, "enabled");
                    int indexOf24 = ColumnIndexes.indexOf(prepare2, "firmware_json");
                    int indexOf25 = ColumnIndexes.indexOf(prepare2, "created_at");
                    int indexOf26 = ColumnIndexes.indexOf(prepare2, "cert_sha256");
                    int indexOf27 = ColumnIndexes.indexOf(prepare2, "link_state");
                    int indexOf28 = ColumnIndexes.indexOf(prepare2, "link_changed_at");
                    int indexOf29 = ColumnIndexes.indexOf(prepare2, "last_message_at");
                    int indexOf30 = ColumnIndexes.indexOf(prepare2, "sample_printing_s");
                    int indexOf31 = ColumnIndexes.indexOf(prepare2, "sample_idle_s");
                    int indexOf32 = ColumnIndexes.indexOf(prepare2, "extra_json");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.step()) {
                        arrayList2.add(new PrinterEntity(prepare2.getLong(indexOf17), prepare2.getString(indexOf18), prepare2.getString(indexOf19), prepare2.isNull(indexOf20) ? null : prepare2.getString(indexOf20), prepare2.isNull(indexOf21) ? null : prepare2.getString(indexOf21), prepare2.getString(indexOf22), ((int) prepare2.getLong(indexOf23)) != 0, prepare2.isNull(indexOf24) ? null : prepare2.getString(indexOf24), prepare2.getLong(indexOf25), prepare2.isNull(indexOf26) ? null : prepare2.getString(indexOf26), prepare2.isNull(indexOf27) ? null : prepare2.getString(indexOf27), prepare2.isNull(indexOf28) ? null : Long.valueOf(prepare2.getLong(indexOf28)), prepare2.isNull(indexOf29) ? null : Long.valueOf(prepare2.getLong(indexOf29)), prepare2.isNull(indexOf30) ? null : Integer.valueOf((int) prepare2.getLong(indexOf30)), prepare2.isNull(indexOf31) ? null : Integer.valueOf((int) prepare2.getLong(indexOf31)), prepare2.isNull(indexOf32) ? null : prepare2.getString(indexOf32)));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
            case 23:
                JsonField jsonField = (JsonField) obj;
                jsonField.getClass();
                // The pair's first element must be the printer list, and its second is a number
                // carried through unchanged.
                List list2 = (List) jsonField.first;
                int intValue = ((Number) jsonField.second).intValue();
                Iterable iterable = list2;
                ArrayList arrayList3 = new ArrayList(CollectionHelpers.sizeHint(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    PrinterEntity printerEntity = (PrinterEntity) it2.next();
                    // Each printer becomes a seven-element row in the fixed order id, name, ip,
                    // serial, enabled, samplePrintingS, sampleIdleS, and the result pairs these
                    // rows with the same integer.
                    arrayList3.add(ListFactory.of(new Object[]{printerEntity.id, printerEntity.name, printerEntity.ip, printerEntity.serial, printerEntity.enabled, printerEntity.samplePrintingS, printerEntity.sampleIdleS}));
                }
                return new JsonField(arrayList3, Integer.valueOf(intValue));
            case 24:
                // splits "key: value" into a lower-cased key and a trimmed value
                String str = (String) obj;
                str.getClass();
                Number indexOf33 = StringExtensions.indexOf(str, ':', 0, 6);
                // A colon at index 0 would leave an empty key, so any index of 0 or below yields
                // no pair and null is returned.
                if (indexOf33.intValue() <= 0) {
                    indexOf33 = null;
                }
                JsonField pair = null;
                if (indexOf33 != null) {
                    int intValue2 = indexOf33.intValue();
                    String trim = StringExtensions.trim(StringExtensions.substring(intValue2, str)).toString();
                    Locale locale = Locale.ROOT;
                    trim.getClass();
                    String lowerCase = trim.toLowerCase(locale);
                    lowerCase.getClass();
                    // The value is everything after the first colon, trimmed, e.g. "Name:  abc "
                    // yields the value "abc".
                    pair = new JsonField(lowerCase, StringExtensions.trim(str.substring(intValue2 + 1)).toString());
                }
                return pair;
            case 25:
                // packs the dot-separated parts into one number, 8 bits per part
                Iterable<String> split = StringExtensions.split(((VersionHolder) obj).value, new char[]{'.'});
                ArrayList arrayList4 = new ArrayList(CollectionHelpers.sizeHint(split, 10));
                Iterator it3 = ((Iterable) split).iterator();
                while (it3.hasNext()) {
                    String str2 = (String) it3.next();
                    Integer parseOrNull = IntParser.parseOrNull(str2);
                    // A part for which parseOrNull gives null counts as 0, so it still takes up
                    // one 8-bit slot.
                    arrayList4.add(Integer.valueOf(parseOrNull != null ? parseOrNull.intValue() : 0));
                }
                Iterator it4 = arrayList4.iterator();
                long j = 0;
                while (it4.hasNext()) {
                    // Worked example: "1.2.3" gives 1, then 1*256+2 = 258, then 258*256+3 = 66051.
                    // Parts are added without masking, so a part above 255 spills into the
                    // previous part's bits, and with more than eight parts the earliest are
                    // shifted out of the long.
                    j = (j << 8) + ((Number) it4.next()).intValue();
                }
                return Long.valueOf(j);
            case 26:
                return ((VersionHolder) obj).versionString;
            case 27:
                ((ClockHolder) obj).getClass();
                // Returns an Elapsed wrapping a mark taken now from the holder's shared time
                // source.
                long mark = TimeMarks.markNow(ClockHolder.SOURCE);
                return new Elapsed(mark);
            case 28:
                PrinterEntity printerEntity2 = (PrinterEntity) obj;
                printerEntity2.getClass();
                return printerEntity2.id;
            default:
                Context context2 = (Context) obj;
                // Asks the package manager for every activity that handles PROCESS_TEXT for plain
                // text, with no extra query flags.
                List<ResolveInfo> queryIntentActivities = context2.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList results = new ArrayList(queryIntentActivities.size());
                // other apps' handlers are kept only if exported and their permission is granted
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    // Activities in this app's own package are added without the exported and
                    // permission checks.
                    if (!context2.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String str3 = activityInfo.permission;
                        // A result other than 0 means the permission is not granted
                        // (PERMISSION_GRANTED is 0), so that handler is skipped.
                        if (str3 != null && context2.checkSelfPermission(str3) != 0) {
                            continue;
                        }
                    }
                    results.add(resolveInfo);
                }
                return results;
        }
    }
}
