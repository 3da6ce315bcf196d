// Stand-in for Compose UI's Android composition locals (renamed) as the selection handles read them: LocalViewConfiguration.
package unnamed;

public final class kd0 {
    private kd0() {
    }

    /** LocalViewConfiguration: the host context's touch and timing settings. */
    public static final LocalKey t = new LocalKey("LocalViewConfiguration", new ValueProvider() {
        @Override
        public Object get() {
            Renderer renderer = Renderer.current();
            if (renderer == null) {
                throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
            }
            return new AndroidViewConfiguration(android.view.ViewConfiguration.get(renderer.currentNode().getContext()));
        }
    });

    /** ViewConfiguration over Android's for the host context. */
    public static final class AndroidViewConfiguration implements wl5 {
        public final android.view.ViewConfiguration configuration;

        public AndroidViewConfiguration(android.view.ViewConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
