// Stand-in for the effect result that drops a key from a SaveableStateHolder.
package unnamed;

public final class RegistryEntryDisposer {
    public final StateRegistryHolder holder;
    public final Object key;
    public final byte kind;

    public RegistryEntryDisposer(StateRegistryHolder holder, Object key, byte kind) {
        this.holder = holder;
        this.key = key;
        this.kind = kind;
    }

    public void dispose() {
        holder.activeKeys.remove(key);
    }
}
