package unnamed;

/**
 * The app's settings as the capture and the downloads read them (the settings DataStore; SettingsStore is its
 * store).
 */
public interface AppSettings extends SourceConfig {
    /** The current settings snapshot (the stored preferences). */
    Object current();
}
