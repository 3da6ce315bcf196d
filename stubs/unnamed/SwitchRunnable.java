// Stand-in for a renamed runnable with a kind switch: kind 3 sends a disconnect through the client's handler.
package unnamed;

public final class SwitchRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public SwitchRunnable(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new IllegalStateException("kind " + kind);
        }
        ((DisconnectHandler) first).disconnect((DisconnectMessage) second, (CloseableSource) third);
    }
}
