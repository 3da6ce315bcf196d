// Stand-in for kotlin-reflect's LazyWrappedType: a type computed on first use.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyType implements TypeModel {
    public final StorageModel storage;
    public final Function0 compute;
    private Object value;

    public LazyType(StorageModel storage, Function0 compute) {
        this.storage = storage;
        this.compute = compute;
    }

    /**
     * Ignores storage; kotlin-reflect computes through storage's lazy value.
     */
    public synchronized TypeModel get() {
        if (value == null) {
            value = compute.invoke();
        }
        return (TypeModel) value;
    }
}
