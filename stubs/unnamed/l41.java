// Stand-in for kotlinx.coroutines' Job companion (renamed): y is the key of the Job in a coroutine context.
package unnamed;

public final class l41 {
    private l41() {
    }

    public static final kotlin.coroutines.CoroutineContext.Key<kotlinx.coroutines.Job> y = kotlinx.coroutines.Job.Key;
}
