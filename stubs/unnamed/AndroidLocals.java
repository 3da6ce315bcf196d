// Stand-in for Compose UI's Android composition locals (renamed): LocalConfiguration and LocalContext, whose defaults
// are read from the view the renderer is composing into.
package unnamed;

import android.content.Context;

public final class AndroidLocals {
    /** LocalContext (see CompositionLocals.localContext). */
    public static final LocalKey localContext = CompositionLocals.localContext;

    /** LocalConfiguration: the configuration of the context being composed in. */
    public static final LocalKey localConfiguration = new LocalKey("LocalConfiguration",
            new ValueProvider() {
                @Override
                public Object get() {
                    // Compose's LocalConfiguration default throws when nothing provides it; here
                    // it is read from the composing view's context.
                    return hostContext().getResources().getConfiguration();
                }
            });

    /** LocalContext under the text field's name. */
    public static final LocalKey context = localContext;

    /** LocalConfiguration under the name other composables read it by. */
    public static final LocalKey configuration = localConfiguration;

    private AndroidLocals() {
    }

    private static Context hostContext() {
        Renderer renderer = Renderer.current();
        if (renderer == null) {
            throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
        }
        return renderer.currentNode().getContext();
    }
}
