// Stand-in for kotlin.Unit as the merged code returns it.
package unnamed;

public final class SuspendResult {
    public static final SuspendResult INSTANCE = new SuspendResult();
    public static final SuspendResult unit = INSTANCE;

    private SuspendResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
