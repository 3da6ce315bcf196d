// Stand-in for Ktor's SuspendFunctionGun (renamed): runs a pipeline's interceptors one after another
// over a subject, keeping the continuations of the callers that wait in proceed as a stack of frames;
// it is a real Ktor PipelineContext, so real interceptors run in it.
package unnamed;

import io.ktor.util.pipeline.PipelineContext;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

public final class FrameStack extends PipelineContext<Object, Object> {
    private final List<Function3<PipelineContext<Object, Object>, Object, kotlin.coroutines.Continuation<? super Unit>, Object>> blocks;
    /** The continuations waiting in proceed, the latest at top. */
    public final Continuation[] frames;
    /** Index of the latest waiting continuation, -1 when none. */
    public int top = -1;
    private final CoroutineFrame continuation = new CoroutineFrame(this);
    private Object subject;
    private int index;

    public FrameStack(Object initial, Object context,
            List<Function3<PipelineContext<Object, Object>, Object, kotlin.coroutines.Continuation<? super Unit>, Object>> blocks) {
        super(context);
        this.subject = initial;
        this.blocks = blocks;
        this.frames = new Continuation[blocks.size()];
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return continuation.getContext();
    }

    @Override
    public Object getSubject() {
        return subject;
    }

    @Override
    public void setSubject(Object subject) {
        this.subject = subject;
    }

    @Override
    public void finish() {
        index = blocks.size();
    }

    @Override
    public Object proceed(kotlin.coroutines.Continuation<? super Object> caller) {
        if (index == blocks.size()) {
            return subject;
        }
        frames[++top] = ContinuationSink.frame(IntrinsicsKt.intercepted(caller));
        if (complete(true)) {
            if (top < 0) {
                throw new IllegalStateException("No more continuations to resume");
            }
            frames[top--] = null;
            return subject;
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object proceedWith(Object subject, kotlin.coroutines.Continuation<? super Object> caller) {
        this.subject = subject;
        return proceed(caller);
    }

    @Override
    public Object execute$ktor_utils(Object initial, kotlin.coroutines.Continuation<? super Object> caller) {
        index = 0;
        if (index == blocks.size()) {
            return initial;
        }
        subject = initial;
        if (top >= 0) {
            throw new IllegalStateException("Already started");
        }
        return proceed(caller);
    }

    /**
     * Runs the remaining interceptors; true when all ran without suspending on a direct call. Run
     * from a resume (direct false), the end of the pipeline resumes the latest waiting caller.
     */
    public boolean complete(boolean direct) {
        while (true) {
            int current = index;
            if (current == blocks.size()) {
                if (!direct) {
                    resumeRoot(subject);
                    return false;
                }
                return true;
            }
            index = current + 1;
            try {
                Object result = blocks.get(current).invoke(this, subject, continuation);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return false;
                }
            } catch (Throwable cause) {
                resumeRoot(ResultKt.createFailure(cause));
                return false;
            }
        }
    }

    /** Resumes the latest waiting caller with the failure. */
    public void resumeWithFailure(Failure failure) {
        resumeRoot(ResultKt.createFailure(failure.exception));
    }

    private void resumeRoot(Object result) {
        if (top < 0) {
            throw new IllegalStateException("No more continuations to resume");
        }
        Continuation next = frames[top];
        frames[top--] = null;
        // A failure reaches the caller as it is, unlike Ktor's SuspendFunctionGun, which first
        // recovers the exception's stack trace for that caller.
        next.resumeWith(result);
    }
}
