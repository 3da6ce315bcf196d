// Stand-in for kotlinx.serialization.json's InternalJsonWriter (renamed): where encoded JSON text goes.
package unnamed;

public interface TextSink {
    /** Appends text. */
    void write(String text);
}
