// Stand-in for androidx.datastore.preferences.core.PreferencesKeys (stringPreferencesKey).
package unnamed;

public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public static PreferenceKey stringKey(String name) {
        return new PreferenceKey(name);
    }
}
