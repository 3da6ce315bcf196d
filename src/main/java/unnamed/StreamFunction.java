/*
 * A callback that drains an input stream to its end into one array. A read failure leaves it as an
 * UncheckedIOException, since the callback signature cannot declare IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads a whole data stream into a byte array (FtpsClient.listEntries).
 */
public final class StreamFunction implements Callback2 {
    public StreamFunction(byte kind) {
    }

    @Override
    public Object invoke(Object stream) {
        try {
            // readAllBytes leaves the stream open, so closing it stays with whoever opened it.
            return ((InputStream) stream).readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
