// Stand-in for the callback that stops a Compose state collector.
package unnamed;

public final class CollectorCallback implements Runnable {
    public final ViewStateCollector collector;
    public final byte kind;

    public CollectorCallback(ViewStateCollector collector, byte kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        collector.active = false;
    }
}
