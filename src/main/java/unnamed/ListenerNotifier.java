/*
 * Captures a vi1 and an fk1 so that running it hands both to mr0.notifyListener0.
 */
package unnamed;

public final class ListenerNotifier implements Runnable{
    final vi1 future;
    final fk1 listener;

    public ListenerNotifier(vi1 future, fk1 listener) {
        this.future = future;
        this.listener = listener;
    }

    @Override
    public void run() {
        mr0.notifyListener0(this.future, this.listener);
    }
}
