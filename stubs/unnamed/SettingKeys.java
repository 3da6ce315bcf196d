// Stand-in for Compose UI's SemanticsPropertiesKt: its delegated property references and the role setter.
package unnamed;

public final class SettingKeys {
    /** Role: the kind of control a node is (0 button, 1 checkbox, ...). */
    public static final ItemKey ROLE = new ItemKey("Role");
    /** Heading: a marker property set to Unit. */
    public static final ItemKey firstSignal = new ItemKey("Heading");
    /** InvisibleToUser: a marker property set to Unit. */
    public static final ItemKey secondSignal = new ItemKey("InvisibleToUser");

    private static final String[] NAMES = {"stateDescription", "progressBarRangeInfo", "paneTitle", "liveRegion",
            "focused", "isContainer", "isTraversalGroup", "isSensitiveData", "contentType", "contentDataType",
            "traversalIndex", "horizontalScrollAxisRange", "verticalScrollAxisRange", "role", "testTag",
            "textSubstitution", "isShowingTextSubstitution", "inputText", "editableText", "textSelectionRange",
            "imeAction", "selected", "collectionInfo", "collectionItemInfo", "toggleableState", "isEditable",
            "maxTextLength", "customActions"};

    /** The file's delegated property references ($$delegatedProperties). */
    public static final SettingKey[] keys = references();
    /** The same references, as the toggle modifier reads them. */
    public static final SettingKey[] all = keys;

    private SettingKeys() {
    }

    private static SettingKey[] references() {
        SettingKey[] refs = new SettingKey[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            String name = NAMES[i];
            refs[i] = new PropertyRef(SettingKeys.class, name,
                    "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1) + "()", 0);
        }
        return refs;
    }

    /** The role setter: sets ROLE on receiver to role. */
    public static void emit(Emitter receiver, int role) {
        // Stores the role as a plain Integer, whereas Compose's role setter stores a boxed Role
        // value.
        receiver.emit(ROLE, Integer.valueOf(role));
    }
}
