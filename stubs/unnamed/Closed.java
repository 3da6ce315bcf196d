// Stand-in for kotlinx.coroutines' Removed marker (renamed): wraps the next node of a node that was removed.
package unnamed;

public final class Closed {
    public final ListNode ref;

    public Closed(ListNode ref) {
        this.ref = ref;
    }
}
