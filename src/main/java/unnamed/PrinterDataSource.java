/*
 * Gives each printer id its own string preference key and writes access codes through the store's
 * update call. PrinterRepository reads codes back under the same keys, so both sides must build
 * keys with keyFor.
 */
package unnamed;

/**
 * The printers' access codes, kept in the credentials DataStore under one key per printer id
 * instead of in the database.
 */
public final class PrinterDataSource {
    public final DataStoreApi store;

    public PrinterDataSource(DataStoreApi store) {
        this.store = store;
    }

    public static PreferenceKey keyFor(long id) {
        // For example, id 42 gives the key "printer_42_access_code", so distinct ids never share a
        // key.
        return PreferenceKeys.stringKey("printer_" + id + "_access_code");
    }

    /** Stores the access code of printer id (DataWriteContinuation kind 0). */
    public final Object putAccessCode(long id, String accessCode, ContinuationHandle continuation) {
        return store.updateData(new DataWriteContinuation(this, id, accessCode, null, (byte) 0), continuation);
    }
}
