/*
 * Singleton that exposes DefaultValue.NONE as the shared default value.
 */
package unnamed;

public final class SettingsDefaults {

    public static final SettingsDefaults INSTANCE = new SettingsDefaults();

    public static final DefaultValue defaultValue = DefaultValue.NONE;

}
