// Stand-in for Compose UI's Android composition locals (renamed): LocalConfiguration and LocalContext, whose defaults
// are read from the view the renderer is composing into.
package unnamed;

import android.content.Context;

public final class AndroidLocals {
    /** LocalContext: the host view's context. */
    public static final ValueProvider localContext = () -> hostContext();

    /** LocalConfiguration: the host context's current configuration. */
    public static final ValueProvider configuration = () -> hostContext().getResources().getConfiguration();

    /** LocalConfiguration under the name other composables read it by. */
    public static final ValueProvider localConfiguration = configuration;

    private AndroidLocals() {
    }

    private static Context hostContext() {
        Renderer renderer = Renderer.current();
        if (renderer == null) {
            throw new IllegalStateException("CompositionLocal LocalContext not present");
        }
        return renderer.currentNode().getContext();
    }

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

    /** LocalContext under the text field's name. */
    public static final ValueProvider context = localContext;

    /** LocalConfiguration under the name other composables read it by. */
    public static final LocalKey configuration = localConfiguration;
}
