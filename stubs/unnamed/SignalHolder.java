// Stand-in for a Compose owner that keeps a pending completion signal.
package unnamed;

public class SignalHolder {
    public CompletableSignal pendingSignal;
}
