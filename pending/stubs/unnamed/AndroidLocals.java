// Stand-in for Compose UI's AndroidCompositionLocals (LocalConfiguration, LocalContext).
package unnamed;

public final class AndroidLocals {
    /** LocalConfiguration: the configuration of the context being composed in. */
    public static final LocalKey localConfiguration = new LocalKey("LocalConfiguration",
            new ValueProvider() {
                @Override
                public Object get() {
                    return Renderer.current().getContext().getResources().getConfiguration();
                }
            });
    /** LocalContext (see CompositionLocals.localContext). */
    public static final LocalKey localContext = CompositionLocals.localContext;

    private AndroidLocals() {
    }
}
