// Stand-in for the renamed kotlinx.serialization plugin helper that reports missing fields.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;

public final class SerializationHelper {
    private SerializationHelper() {
    }

    /** Throws for the required fields (bits of goldenMask) that seen lacks, naming them. */
    public static void missingFields(int seen, int goldenMask, SignatureParam descriptor) {
        List<String> missing = new ArrayList<>();
        int lacking = goldenMask & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((lacking & (1 << i)) != 0) {
                missing.add(descriptor.getElementName(i));
            }
        }
        throw new MissingFieldException(missing, descriptor.getName());
    }
}
