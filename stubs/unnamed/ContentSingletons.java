// Stand-in for the Compose compiler's ComposableSingletons of the main screen (the battery button's label).
package unnamed;

public final class ContentSingletons {
    public static final ContentLambda buttonLabel = new ContentLambda((byte) 4);

    private ContentSingletons() {
    }
}
