// Stand-in for a list node that holds one listener (renamed).
package unnamed;

public class ListenerNode extends ListNode {
    public final Callback2 callback;
    public final Object listener;

    public ListenerNode(Callback2 callback) {
        this.callback = callback;
        this.listener = callback;
    }
}
