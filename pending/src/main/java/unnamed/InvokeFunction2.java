package unnamed;

import kotlin.Unit;

public final class InvokeFunction2 implements CoroutineBlock {
    public final ModifierSpec first;
    public final ValueProvider second;
    public final boolean flag;
    public final byte mask;

    public InvokeFunction2(ModifierSpec first, ValueProvider second, boolean flag, int mask) {
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.mask = (byte) mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int compositeKeyHash;
        Renderer composer2 = (Renderer) composer;
        ((Integer) changed).getClass();
        // Flags come from the stored mask with the lowest bit forced on. Example: mask 6 gives 7.
        compositeKeyHash = JsonFieldFactory.updateChangedFlags(this.mask | 1);
        AppHelpers.invokeContent(this.first, this.second, this.flag, composer2, compositeKeyHash);
        return Unit.INSTANCE;
    }
}
