// Stand-in for kotlinx.coroutines' DelayKt (renamed): delay hands on to the real one.
package unnamed;

public final class Delays {
    private Delays() {
    }

    /** Suspends for millis milliseconds (kotlinx.coroutines.delay). */
    public static Object delay(long millis, Resumable completion) {
        return kotlinx.coroutines.DelayKt.delay(millis, completion);
    }
}
