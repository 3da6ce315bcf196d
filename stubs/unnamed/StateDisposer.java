// Stand-in for the DisposableEffectResult that detaches a collector from its holder.
package unnamed;

public final class StateDisposer {
    public final ViewStateHolder holder;
    public final CollectorCallback callback;

    public StateDisposer(ViewStateHolder holder, CollectorCallback callback) {
        this.holder = holder;
        this.callback = callback;
        holder.collector = callback.collector;
    }

    public void dispose() {
        callback.run();
        if (holder.collector == callback.collector) {
            holder.collector = null;
        }
    }
}
