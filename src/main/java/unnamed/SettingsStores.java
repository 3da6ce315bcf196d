/*
 * Turns the DataStore's preference snapshots into SettingsSnapshot and Appearance values and
 * writes single keys back. readSettings and readAppearance fill in defaults for missing or
 * mistyped entries. The two flows map each data emission through them and drop repeats, while the
 * current methods read the latest value synchronously. Every write goes through edit, which passes
 * a mutation to updateData. Several setters are aliases under the names other callers use.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * What the settings screen reads and writes, kept in the "settings" DataStore: the settings
 * (LAN access, the capture number, the backup folder and the last backup run) and the Appearance,
 * each as a flow of snapshots that emits again when a value changes.
 */
public final class SettingsStores {
    /** Archives kept when no count is stored. */
    public static final int DEFAULT_KEEP_DAYS = 7;

    /**
     * These key names identify stored values, so renaming one loses whatever was saved under the
     * old name.
     */
    static final PreferenceKey LAN_ENABLED = new PreferenceKey("lan_enabled");
    static final PreferenceKey NUMBER = new PreferenceKey("capture_number");
    static final PreferenceKey BACKUP_URI = new PreferenceKey("backup_uri");
    static final PreferenceKey BACKUP_KEEP = new PreferenceKey("backup_keep_count");
    static final PreferenceKey BACKUP_AT = new PreferenceKey("backup_last_at");
    static final PreferenceKey BACKUP_NAME = new PreferenceKey("backup_last_name");
    static final PreferenceKey BACKUP_SIZE = new PreferenceKey("backup_last_size");
    static final PreferenceKey BACKUP_ERROR = new PreferenceKey("backup_last_error");
    static final PreferenceKey BACKUP_FAILED_AT = new PreferenceKey("backup_last_failure_at");
    static final PreferenceKey PALETTE = new PreferenceKey("appearance_palette");
    static final PreferenceKey MODE = new PreferenceKey("appearance_mode");
    static final PreferenceKey HOLO_STYLE = new PreferenceKey("appearance_holo_style");
    static final PreferenceKey AUTO_ROTATE = new PreferenceKey("appearance_auto_rotate");
    static final PreferenceKey APPEARANCE_AT = new PreferenceKey("appearance_updated_at");
    static final PreferenceKey DASHBOARD_ENABLED = new PreferenceKey("dashboard_enabled");

    public final DataStoreApi store;
    /** SettingsSnapshot values. */
    public final ObservableFlow settings;
    /** Appearance values (sanitized). */
    public final ObservableFlow appearance;

    public SettingsStores(DataStoreApi store) {
        this.store = store;
        // Both flows come from the same data flow. A single change may reach both, but each emits
        // only when its own read value differs.
        Flow<Object> data = (StateFlow<Object>) store.getData();
        this.settings = mapped(data, p -> readSettings((FileErrorResult) p));
        this.appearance = mapped(data, p -> readAppearance((FileErrorResult) p));
    }

    /** The stores over the app container's settings DataStore. */
    public static SettingsStores of(SettingsStore settingsStore) {
        return new SettingsStores(settingsStore.store);
    }

    public static SettingsSnapshot readSettings(FileErrorResult p) {
        // LAN access is true only when a Boolean true is stored. The number falls back to 0, the
        // keep count to 7, times and size to 0, and strings to null.
        return new SettingsSnapshot(Boolean.TRUE.equals(p.get(LAN_ENABLED)), intOf(p.get(NUMBER), 0),
                (String) p.get(BACKUP_URI), intOf(p.get(BACKUP_KEEP), DEFAULT_KEEP_DAYS), longOf(p.get(BACKUP_AT)),
                (String) p.get(BACKUP_NAME), longOf(p.get(BACKUP_SIZE)), (String) p.get(BACKUP_ERROR),
                longOf(p.get(BACKUP_FAILED_AT)));
    }

    public static Appearance readAppearance(FileErrorResult p) {
        // Each missing key takes the default Appearance's value, and a present auto-rotate value
        // is cast to Boolean. The result goes through Appearance.sanitized on read as well as on
        // save.
        Appearance defaults = new Appearance();
        Object rotate = p.get(AUTO_ROTATE);
        return Appearance.sanitized(new Appearance(
                p.get(PALETTE) != null ? (String) p.get(PALETTE) : defaults.palette,
                p.get(MODE) != null ? (String) p.get(MODE) : defaults.mode,
                p.get(HOLO_STYLE) != null ? (String) p.get(HOLO_STYLE) : defaults.holoStyle,
                rotate != null ? (Boolean) rotate : defaults.autoRotate,
                longOf(p.get(APPEARANCE_AT))));
    }

    /** The settings now. */
    public SettingsSnapshot currentSettings() {
        return readSettings((FileErrorResult) ((StateFlow<Object>) store.getData()).getValue());
    }

    /** The appearance now. */
    public Appearance currentAppearance() {
        return readAppearance((FileErrorResult) ((StateFlow<Object>) store.getData()).getValue());
    }

    /** Makes the local API and dashboard reachable from the network, or only from this device. */
    public void setLanEnabled(boolean enabled) {
        edit(p -> p.put(LAN_ENABLED, enabled));
    }

    /** The capture section's number (0 for none). */
    public void setNumber(int number) {
        edit(p -> p.put(NUMBER, number));
    }

    /** The backup folder's URI; null turns the daily backup off. */
    public void setBackupFolder(String uri) {
        edit(p -> p.put(BACKUP_URI, uri));
    }

    /** Records a backup run: on success (error null) its archive name and size, else the error. */
    public void recordBackupRun(long now, String name, long bytes, String error) {
        // A success clears the error but keeps the last failure time. A failure changes only the
        // failure time and message, so a success at 100 followed by a failure at 200 leaves
        // backup_last_at at 100 with the error set.
        edit(p -> {
            if (error == null) {
                p.put(BACKUP_AT, now);
                p.put(BACKUP_NAME, name);
                p.put(BACKUP_SIZE, bytes);
                p.put(BACKUP_ERROR, null);
            } else {
                p.put(BACKUP_FAILED_AT, now);
                p.put(BACKUP_ERROR, error);
            }
        });
    }

    /** Stores the appearance (its values sanitized). */
    public void saveAppearance(Appearance value) {
        // Sanitized before the edit, so what is stored matches what a later readAppearance
        // returns.
        Appearance a = Appearance.sanitized(value);
        edit(p -> {
            p.put(PALETTE, a.palette);
            p.put(MODE, a.mode);
            p.put(HOLO_STYLE, a.holoStyle);
            p.put(AUTO_ROTATE, a.autoRotate);
            p.put(APPEARANCE_AT, a.updatedAt);
        });
    }

    private interface Edit {
        void apply(FileErrorResult preferences);
    }

    private void edit(Edit edit) {
        // updateData receives a FlowSource that applies the edit to the preferences it is given.
        // The continuation passed is null.
        store.updateData(new FlowSource() {
            @Override
            public Object invoke(Object preferences, Object continuation) {
                edit.apply((FileErrorResult) preferences);
                return kotlin.Unit.INSTANCE;
            }
        }, null);
    }

    private interface Reader {
        Object read(Object preferences);
    }

    /** The data flow read into values, emitting only when the value changes. */
    private static ObservableFlow mapped(Flow<Object> data, Reader reader) {
        // map runs the reader on every data emission, and distinctUntilChanged drops values equal
        // to the previous one, relying on the value types' equals.
        Flow<Object> values = FlowKt.distinctUntilChanged(FlowKt.map(data,
                (kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object>) (p, c) -> reader.read(p)));
        return new ObservableFlow() {
            @Override
            public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
                return values.collect(collector, continuation);
            }
        };
    }

    private static int intOf(Object value, int fallback) {
        // Any Number is accepted and narrowed, so a stored long 5 reads as 5. Null or non-numbers
        // give the fallback.
        return value instanceof Number ? ((Number) value).intValue() : fallback;
    }

    private static long longOf(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    /** The current settings (currentSettings under the name the workers call). */
    public SettingsSnapshot get() {
        return currentSettings();
    }

    /** Records a backup run from its export summary (null on failure) and error. */
    public void recordBackupRun(long now, ExportSummary summary, String error) {
        // A null summary records a null name and a size of 0. With an error set, only the error
        // and the failure time are written.
        recordBackupRun(now, summary == null ? null : summary.name, summary == null ? 0L : summary.bytes, error);
    }

    /** The stored preference values (the DataStore's data), emitting again on each change. */
    public Flow<Object> getValues() {
        // Raw preferences, neither mapped nor deduplicated, unlike settings and appearance.
        return (Flow<Object>) store.getData();
    }

    /** Sets the LAN access flag (setLanEnabled under the name the graph actions call). */
    public void setFlag(boolean enabled) {
        setLanEnabled(enabled);
    }

    /** Sets the backup folder (null: backup off; setBackupFolder under the name the graph actions call). */
    public void setSelection(String uri) {
        setBackupFolder(uri);
    }

    /** The local API switch's primary flag: LAN access to the API and dashboard. */
    public void setPrimary(boolean enabled) {
        setLanEnabled(enabled);
    }

    /** The local API switch's secondary flag: the dashboard on. */
    public void setSecondary(boolean enabled) {
        // Stored under its own key, separate from the LAN flag written by setPrimary.
        edit(p -> p.put(DASHBOARD_ENABLED, enabled));
    }
}
