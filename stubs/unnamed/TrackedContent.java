// Stand-in for the Compose runtime's ComposableLambdaImpl under the name the settings list builds it by (see ContentBlock).
package unnamed;

public final class TrackedContent extends ContentBlock {
    public TrackedContent(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}
