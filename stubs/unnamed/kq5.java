// Stand-in for a renamed WorkManager holder read while the schedulers are created: p is the default number of
// schedulers a WorkManager runs (the system job scheduler and the greedy scheduler).
package unnamed;

public final class kq5 {
    private kq5() {
    }

    public static final int p = 2;
}
