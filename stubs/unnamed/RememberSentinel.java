// Stand-in for the Compose runtime's Composer.Empty as the palette cards name it; the same marker as ComposerValues.empty.
package unnamed;

public final class RememberSentinel {
    public static final TaggedValue EMPTY = ComposerValues.empty;

    private RememberSentinel() {
    }
}
