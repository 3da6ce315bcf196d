/*
 * A two-argument suspend block that writes one id and one string into a preferences object, for
 * one of two owners chosen by kind. Kind 0 stores the string under the PrinterDataSource key for
 * the id. Any other kind stores the id and the string under the SettingsStore's id and name keys.
 * invoke asks create for a fresh copy bound to the preferences object and runs it at once.
 */
package unnamed;

import kotlin.Unit;

public final class DataWriteContinuation extends SuspendLambda implements FlowSource {
    /**
     * The preferences object for one run; only copies made by create set it, so the instance that
     * received invoke never has it set.
     */
    public Object receiver;
    public final byte kind;
    public final Object target;
    public final long id;
    public final String value;

    public DataWriteContinuation(Object target, long id, String value, ContinuationHandle continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.id = id;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FileErrorResult fileErrorResult = (FileErrorResult) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        switch (kind) {
            case 0:
                ((DataWriteContinuation) create(continuation, fileErrorResult)).invokeSuspend(unit);
                return unit;
            default:
                ((DataWriteContinuation) create(continuation, fileErrorResult)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PrinterDataSource dataSource = (PrinterDataSource) target;
                long id = this.id;
                String str = this.value;
                DataWriteContinuation created = new DataWriteContinuation(dataSource, id, str, continuation, (byte) 0);
                // The first argument of invoke becomes the receiver the copy writes into.
                created.receiver = obj;
                return created;
            default:
                SettingsStore store = (SettingsStore) target;
                long id2 = this.id;
                String str2 = this.value;
                DataWriteContinuation created2 = new DataWriteContinuation(store, id2, str2, continuation, (byte) 1);
                created2.receiver = obj;
                return created2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        long id = this.id;
        switch (kind) {
            case 0:
                FileErrorResult preferences = (FileErrorResult) this.receiver;
                // Rethrows if the incoming result carries a failure, before anything is written.
                ResultUtils.throwOnFailure(obj);
                // The key is derived from the id by PrinterDataSource.keyFor, and the string is
                // stored under it.
                PreferenceKey key = PrinterDataSource.keyFor(id);
                preferences.getClass();
                preferences.putString(key, str);
                return unit;
            default:
                FileErrorResult preferences2 = (FileErrorResult) this.receiver;
                ResultUtils.throwOnFailure(obj);
                SettingsStore store = (SettingsStore) this.target;
                // The id and the name are written as a pair into the same preferences object, with
                // the id boxed as a Long.
                preferences2.put(store.idKey, new Long(id));
                preferences2.put(store.nameKey, str);
                return unit;
        }
    }
}
