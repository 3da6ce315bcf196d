// Stand-in for kotlinx.serialization.json's Composer (renamed): writes the separators of encoded JSON to a
// TextSink; the compact form adds no whitespace, subclasses add indentation.
package unnamed;

public class OutputComposer {
    public final TextSink writer;
    /** True while nothing has been written at the current level. */
    public boolean flag = true;

    public OutputComposer(TextSink writer) {
        this.writer = writer;
    }

    /** Enters a nested level. */
    public void enable() {
        flag = true;
    }

    /** Before the next item. */
    public void disable() {
        flag = false;
    }

    /** Before the next item unless it is the first. */
    public void reset() {
        flag = false;
    }

    /** Between a key and its value. */
    public void onStart() {
    }

    /** Leaves a nested level. */
    public void onEnd() {
    }

    /** Writes one character. */
    public final void writeChar(char c) {
        writer.write(String.valueOf(c));
    }
}
