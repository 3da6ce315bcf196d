// Stand-in for kotlin.coroutines' SuspendLambda (renamed), merged with an app lambda: kind 1 saves an Appearance through the graph's settings store.
package unnamed;

/**
 * A suspend lambda: create binds a completion (and the receiver) to a fresh instance, invoke runs
 * it. Subclasses (the Kotlin coroutine classes) override create and invokeSuspend; an instance
 * made with the public constructor is the settings screen's "save appearance" block.
 */
public class SuspendBlock extends ContextualContinuation implements Resumable, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int arity;
    public final byte kind;
    public final Object value;

    protected SuspendBlock(int arity, Resumable completion) {
        super(completion);
        this.arity = arity;
        this.kind = -1;
        this.value = null;
    }

    /** The app block of the given kind (1: save value, an Appearance) with its completion. */
    public SuspendBlock(Object value, Resumable completion, byte kind) {
        super(completion);
        this.arity = 2;
        this.kind = kind;
        this.value = value;
    }

    /** A fresh instance bound to completion. */
    public Resumable create(Resumable completion, Object receiver) {
        return new SuspendBlock(value, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Launched by kotlinx, the completion is its own continuation: handed on through the adapter.
        Resumable resumable = completion instanceof Resumable || completion == null ? (Resumable) completion
                : (Resumable) ContinuationSink.of((kotlin.coroutines.Continuation<?>) completion);
        return ((SuspendBlock) create(resumable, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ValueKind.graph.stores().saveAppearance((Appearance) value);
        return kotlin.Unit.INSTANCE;
    }
}
