// Stand-in for Compose UI's Modifier.testTag.
package unnamed;

public final class TestTags {
    private TestTags() {
    }

    /** modifier followed by a test tag element. */
    public static ViewModifier withTag(UiModifier modifier, String tag) {
        return (ViewModifier) new TagModifier(tag).withOuter(modifier);
    }

    /** A test tag element (Compose's TestTagElement). */
    public static final class TagModifier implements ViewModifier {
        public final String tag;

        public TagModifier(String tag) {
            this.tag = tag;
        }

        UiModifier withOuter(UiModifier outer) {
            return outer == null ? this : outer.then(this);
        }
    }
}
