/*
 * Task result with one shared SUCCESS built without an error, plus instances that wrap a
 * Throwable.
 */
package unnamed;

public final class Outcome extends TaskResult {
    public static final Outcome SUCCESS = new Outcome();

    public Outcome(Throwable error) {
        super(error);
    }

    private Outcome() {
    }
}
