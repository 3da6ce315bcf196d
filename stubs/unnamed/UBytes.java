// Stand-in for kotlin.jvm.internal.Intrinsics.areEqual (null-safe equals).
package unnamed;

public final class UBytes {
    private UBytes() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
