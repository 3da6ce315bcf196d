// Stand-in for the Compose runtime's rememberComposableLambda as the backup status names it; the same as ComposableLambdas.create.
package unnamed;

public final class Lambdas {
    private Lambdas() {
    }

    public static ContentBlock composable(int key, Object lambda, Renderer renderer) {
        return ComposableLambdas.create(key, lambda, renderer);
    }
}
