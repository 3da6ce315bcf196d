// Stand-in for WorkManager's Schedulers (renamed): its log tag.
package unnamed;

public final class oi4 {
    public static final String a = rl2.f("Schedulers");

    private oi4() {
    }
}
