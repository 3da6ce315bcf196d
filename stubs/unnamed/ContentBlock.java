// Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda kept under a key, run in its own restart group.
package unnamed;

/**
 * Wraps a composable lambda. Invoked with (renderer, changed) or (scope, renderer, changed), it
 * runs the lambda inside a restart group keyed by key, whose scope re-runs this block.
 */
public class ContentBlock implements ComposableSlot, kotlin.jvm.functions.Function3, ComposableBody {
    public final int key;
    public final Object lambda;
    public final boolean tracked;

    public ContentBlock(int key, Object lambda, boolean tracked) {
        this.key = key;
        this.lambda = lambda;
        this.tracked = tracked;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        renderer.startRestartGroup(key);
        Object result = Renderer.invokeComposable(lambda, renderer, changed);
        RestartScope scope = renderer.endRestartGroup();
        if (scope != null) {
            scope.block = this;
        }
        return result;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        renderer.startRestartGroup(key);
        Object result = Renderer.invokeComposable(lambda, scope, renderer, changed);
        // The ended group's scope gets no block here, so it cannot re-run this call; Compose's
        // ComposableLambdaImpl gives it one that invokes the lambda again.
        renderer.endRestartGroup();
        return result;
    }
}
