// Stand-in for Compose UI's SemanticsProperties: the semantics property keys the app sets.
package unnamed;

public final class SettingKeyConstants {
    /** ContentDescription: the texts that describe a node. */
    public static final ItemKey key = new ItemKey("ContentDescription");
    /** Text: the text of a node. */
    public static final ItemKey textKey = new ItemKey("Text");

    private SettingKeyConstants() {
    }
}
