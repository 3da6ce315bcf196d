/*
 * Writes the chosen item's id and name through the DataStore and reads the latest stored
 * preferences synchronously from the store's data flow.
 */
package unnamed;

/**
 * The app settings in the "settings" DataStore. The whole settings object is kept as one JSON
 * string under settingsKey; idKey and nameKey hold the id and name of the chosen item (written by
 * DataWriteContinuation kind 1).
 */
public final class SettingsStore implements AppSettings {
    public final DataStoreApi store;
    public final PreferenceKey settingsKey = DataStoreKeys.settingsKey;
    public final PreferenceKey idKey = PreferenceKeys.stringKey("selected_id");
    public final PreferenceKey nameKey = PreferenceKeys.stringKey("selected_name");

    public SettingsStore(DataStoreApi store) {
        this.store = store;
    }

    /** Stores id and name together in one update. */
    public final Object select(long id, String name, ContinuationHandle continuation) {
        // Returns whatever updateData returns for the given continuation. The actual write is done
        // by a DataWriteContinuation built with kind 1.
        return store.updateData(new DataWriteContinuation(this, id, name, null, (byte) 1), continuation);
    }

    /** The stored preferences as they are now (the current value of the data flow). */
    @Override
    public Object current() {
        // The cast requires the store's data to be a StateFlow, and getValue returns its latest
        // value without suspending.
        return ((kotlinx.coroutines.flow.StateFlow<?>) store.getData()).getValue();
    }
}
