// Stand-in for kotlinx.coroutines.Job.Key (renamed): the key a coroutine's job is stored under in its context.
package unnamed;

public final class JobKey implements ContextKey {
    public static final JobKey $$INSTANCE = new JobKey();

    private JobKey() {
    }
}
