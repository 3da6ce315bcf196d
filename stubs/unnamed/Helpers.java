// Stand-in for a renamed merged Kotlin helper: error(message) (fail) and, as an instance (kind 0), the alignment lambda of Arrangement.spacedBy.
package unnamed;

public final class Helpers implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    /** androidx.profileinstaller's ProfileVersion.V015_S: the profile version written on Android S and later. */
    public static final byte[] SDK_S_VALUE = {'0', '1', '5', '\0'};
    /** androidx.profileinstaller's ProfileVersion.V010_P: the profile version written on Android P to R. */
    public static final byte[] SDK_Q_VALUE = {'0', '1', '0', '\0'};

    public Helpers(byte kind) {
        this.kind = kind;
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The offset of a block of the given size: always the start. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
