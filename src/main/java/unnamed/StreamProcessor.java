/*
 * Declares creating a StreamHandle from a StreamSource and a left step taking a StreamSink.
 */
package unnamed;

public interface StreamProcessor {
    StreamHandle create(StreamSource source);

    void left(StreamSink sink);
}
