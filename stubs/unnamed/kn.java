// Stand-in for WorkManager's Configuration (renamed): k the executor, l the clock.
package unnamed;

public final class kn {
    public final Object k;
    public final Object l;

    public kn(Object executor, Object clock) {
        this.k = executor;
        this.l = clock;
    }
}
