// Stand-in for kotlinx.coroutines' DefaultExecutor (renamed): the real DefaultExecutor, the delay source used
// unless the main dispatcher is chosen.
package unnamed;

public final class FallbackDelay implements DelaySource {
    public static final FallbackDelay instance = new FallbackDelay(kotlinx.coroutines.DefaultExecutor.INSTANCE);

    public final kotlinx.coroutines.Delay delay;

    public FallbackDelay(kotlinx.coroutines.Delay delay) {
        this.delay = delay;
    }
}
