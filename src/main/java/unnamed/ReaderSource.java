/*
 * A factory for repeated reads of one text from its start.
 */
package unnamed;

import java.io.IOException;

/** Opens a fresh reader over the same text each time it is asked. */
public interface ReaderSource {
    Object open() throws IOException;
}
