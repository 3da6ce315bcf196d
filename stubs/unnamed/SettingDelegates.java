// Stand-in for Compose UI's SemanticsPropertiesKt delegated property references as a second file reads them.
package unnamed;

public final class SettingDelegates {
    /** The delegated property references; the same array as SettingKeys.keys. */
    public static final PropertyRef[] delegatedProperties = copy();

    private SettingDelegates() {
    }

    private static PropertyRef[] copy() {
        PropertyRef[] refs = new PropertyRef[SettingKeys.keys.length];
        for (int i = 0; i < refs.length; i++) {
            refs[i] = (PropertyRef) SettingKeys.keys[i];
        }
        return refs;
    }
}
