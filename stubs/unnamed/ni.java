// Stand-in for the Compose runtime's ComposableLambdaKt (renamed): rememberComposableLambda.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ni {
    private ni() {
    }

    /**
     * rememberComposableLambda(key, tracked, block): the composable lambda remembered in the
     * composition, reused on recomposition and kept calling the latest block.
     */
    public static hb0 F(int key, qh1 block, ej1 composer) {
        Object remembered = composer.K();
        Lambda lambda;
        if (remembered instanceof Lambda && ((Lambda) remembered).key == key) {
            lambda = (Lambda) remembered;
        } else {
            lambda = new Lambda(key);
            composer.f0(lambda);
        }
        // Swaps in block without invalidating anything, unlike Compose's
        // ComposableLambdaImpl.update, which invalidates tracked callers when the block changes.
        lambda.block = block;
        return lambda;
    }

    /** A composable lambda under its group key, calling its current block. */
    public static final class Lambda implements hb0 {
        public final int key;
        public qh1 block;

        public Lambda(int key) {
            this.key = key;
        }

        @Override
        public Object B(Object composer, Object changed) {
            return block.B(composer, changed);
        }
    }

    /** Continuation.resumeWithException: resumes the continuation with a failure. */
    public static void k(Continuation<Object> continuation, Throwable failure) {
        continuation.resumeWith(ResultKt.createFailure(failure));
    }

    /** RxJava's Flowable.just (merged): the one item a publish flow emits. */
    public static Object C(Object item) {
        // Gives the item itself, where RxJava's Flowable.just wraps it in a Flowable.
        java.util.Objects.requireNonNull(item, "item is null");
        return item;
    }
}
