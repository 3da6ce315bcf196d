// Stand-in for the Compose runtime's rememberComposableLambda / composableLambda: a composable lambda kept under a key.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The lambda wrapped as a ContentBlock under key. This renderer never skips, so each pass
     * takes the new lambda with what it captured now.
     */
    public static ContentBlock remember(int key, Object lambda, Renderer renderer) {
        // New block each call; Compose keeps one per key and updates its lambda.
        return new ContentBlock(key, lambda, true);
    }

    public static ContentBlock create(int key, Object lambda, Renderer renderer) {
        return remember(key, lambda, renderer);
    }

    public static ContentBlock lambda(int key, Object lambda, Renderer renderer) {
        return remember(key, lambda, renderer);
    }
}
