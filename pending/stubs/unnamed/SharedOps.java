// Stand-in for a renamed merged helper class; here Kotlin's Intrinsics.areEqual.
package unnamed;

public final class SharedOps {
    private SharedOps() {
    }

    /** Intrinsics.areEqual: null-safe equals. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
