// Stand-in for a renamed holder of one value (here Ktor's pipeline context as route handlers take it: the value is the call).
package unnamed;

public class SettingsHolder {
    /** The held value (the call being answered). */
    public final Object value;
    /**
     * The delegated property references ($$delegatedProperties) of kotlin-reflect's JvmBuiltInsCustomizer, which
     * this merged name also stands for: settings, cloneableType, notConsideredDeprecation.
     */
    public static final SettingKey[] keys = new SettingKey[]{
            new PropertyRef(SettingsHolder.class, "settings", "getSettings()", 0),
            new PropertyRef(SettingsHolder.class, "cloneableType", "getCloneableType()", 0),
            new PropertyRef(SettingsHolder.class, "notConsideredDeprecation", "getNotConsideredDeprecation()", 0)};

    public SettingsHolder(Object value) {
        this.value = value;
    }
}
