// Stand-in for the DisposableEffect body of androidx.activity.compose's rememberLauncherForActivityResult (kind 0): registers with the registry and returns the unregistering handle.
package unnamed;

public final class RegisterEffect implements Callback2 {
    public final LauncherHolder holder;
    public final ResultRegistry registry;
    public final String key;
    public final TaggedValue contract;
    public final State currentOnResult;
    public final byte kind;

    public RegisterEffect(LauncherHolder holder, ResultRegistry registry, String key, TaggedValue contract, State currentOnResult, byte kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
        this.kind = kind;
    }

    /** Registers key and stores the launcher in the holder; the result runs the disposal. */
    @Override
    public Object invoke(Object effectScope) {
        holder.launcher = registry.register(key, contract, result -> {
            ((kotlin.jvm.functions.Function1) currentOnResult.getValue()).invoke(result);
            return kotlin.Unit.INSTANCE;
        });
        return (Runnable) holder::unregister;
    }
}
