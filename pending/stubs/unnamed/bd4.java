// Stand-in for the Kotlin standard library's ByteStreamsKt (renamed): InputStream.readBytes.
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class bd4 {
    private bd4() {
    }

    /** All remaining bytes of the stream. */
    public static byte[] O(InputStream stream) throws IOException {
        return stream.readAllBytes();
    }
}
