/*
 * Stores the arguments for a deferred call. When invoked with a composer and an Integer of changed
 * flags, it forwards them to AppHelpers.renderDefaultHandle.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeFunction2 implements CoroutineBlock {
    public final ps2 first;
    public final dh1 second;
    public final boolean flag;
    public final byte mask;

    public InvokeFunction2(ps2 first, dh1 second, boolean flag, int mask) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int compositeKeyHash;
        ej1 composer2 = (ej1) composer;
        ((Integer) changed).getClass();
        // The stored mask gets its lowest bit forced on before conversion, e.g. mask 4 becomes 5;
        // a null changed value already threw above.
        compositeKeyHash = JsonFieldFactory.updateChangedFlags(this.mask | 1);
        AppHelpers.renderDefaultHandle(this.first, this.second, this.flag, composer2, compositeKeyHash);
        return Unit.INSTANCE;
    }
}
