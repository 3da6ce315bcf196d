package unnamed;

public abstract class DataStoreKeys {

    /**
     * Property references for the credentials and settings DataStore delegates, each obtained from
     * a Context.
     */
    public static final SettingKey[] delegates = new SettingKey[]{new PropertyRef(DataStoreKeys.class, "credentialsStore", "getCredentialsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1), new PropertyRef(DataStoreKeys.class, "settingsStore", "getSettingsStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};

    /** The same property references, under the name the service factory reads them by. */
    public static final SettingKey[] properties = delegates;

    /** The two stores behind those properties, one per app, in files/datastore. */
    public static final PreferencesDelegate credentialsDelegate = new PreferencesDelegate("credentials");

    public static final PreferencesDelegate settingsDelegate = new PreferencesDelegate("settings");

    /**
     * Both keys are string preference keys, one per store.
     */
    public static final PreferenceKey credentialsKey = PreferenceKeys.stringKey("credentials");

    public static final PreferenceKey settingsKey = PreferenceKeys.stringKey("settings");
}
