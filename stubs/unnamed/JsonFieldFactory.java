// Stand-in for the Compose runtime's updateChangedFlags under the name the restart lambdas call.
package unnamed;

public final class JsonFieldFactory {
    private JsonFieldFactory() {
    }

    public static int updateChangedFlags(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int changedFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}
