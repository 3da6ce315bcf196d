// Stand-in for the renamed Kotlin CompletedContinuation: marks a continuation whose function has finished.
package unnamed;

public final class CompletedMarker extends SinkBase {
    public static final CompletedMarker INSTANCE = new CompletedMarker();

    private CompletedMarker() {
    }

    @Override
    public CoroutineContext getSource() {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public void emit(Object result) {
        throw new IllegalStateException("This continuation is already complete");
    }

    @Override
    public String toString() {
        return "This continuation is already complete";
    }
}
