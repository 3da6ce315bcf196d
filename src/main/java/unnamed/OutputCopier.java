/*
 * Adapts a stream copy to the one-argument callback shape. The input arrives as the argument, and
 * the output is fixed when the object is built.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Stream readers handed to a data transfer. Kind 28 copies the input into the output held in
 * target and returns the byte count as a Long.
 */
public final class OutputCopier implements Callback2 {
    public final Object target;
    public final byte kind;

    public OutputCopier(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 28:
                try {
                    // transferTo reads to the end of the stream, writes every byte and returns the
                    // count as a long. Neither stream is closed here.
                    return ((InputStream) input).transferTo((OutputStream) target);
                } catch (IOException e) {
                    // invoke cannot throw checked exceptions, so I/O failures travel as
                    // UncheckedIOException.
                    throw new UncheckedIOException(e);
                }
            default:
                // Any kind other than 28 is rejected.
                throw new IllegalStateException("OutputCopier kind " + kind);
        }
    }
}
