// Stand-in for one value a snapshot flow manager saw, with the subscription that read it.
package unnamed;

public final class PendingEntry {
    public final Object value;
    public final CompletableHandle subscription;

    public PendingEntry(Object value, CompletableHandle subscription) {
        this.value = value;
        this.subscription = subscription;
    }
}
