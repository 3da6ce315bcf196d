// Stand-in for Compose's press-indication coroutines (renamed suspend lambdas): kind 11 runs the press offset of an
// animation holder back to rest, kind 4 is the highlight node's interaction loop.
package unnamed;

public final class PressAnimationCoroutine extends SuspendLambda {
    public final Object owner;
    public final byte kind;

    public PressAnimationCoroutine(Object owner, kotlin.coroutines.Continuation<?> completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Resumable create(Resumable completion, Object value) {
        return new PressAnimationCoroutine(owner, (kotlin.coroutines.Continuation<?>) completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Returns at once without suspending, where Compose's coroutine animates the offset or
        // keeps collecting interactions until it is cancelled.
        if (kind == 11) {
            // The offset settles at rest: a new state at 0 that is not running.
            StateHolder holder = (StateHolder) owner;
            holder.extra = new AnimState(FilePathFactory.floatConverter, Float.valueOf(0.0f), null, 60);
        } else {
            // The plain-view renderer sends no press, hover or focus interactions, so the node stays unhighlighted.
            PressHighlightNode node = (PressHighlightNode) owner;
            node.pressed = false;
            node.hovered = false;
            node.focused = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
