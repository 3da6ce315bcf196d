// Stand-in for kotlinx.serialization's throwMissingFieldException (renamed); the real function does the work.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MissingFields {
    private MissingFields() {
    }

    /** Throws MissingFieldException naming the required fields (goldenMask) that seen lacks. */
    public static void fail(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
