// Stand-in for kotlinx-io's Sink.writeString with default arguments (Utf8Kt.writeString$default).
package unnamed;

public final class ChannelWriter {
    private ChannelWriter() {
    }

    /** Writes text from start to its end as UTF-8; mask marks the defaulted arguments. */
    public static void writeChars(ChannelState sink, CharSequence text, int start, int mask) {
        // mask is ignored here, so a defaulted start is not made zero as in Kotlin.
        kotlinx.io.Utf8Kt.writeString(sink.buffer, text.toString(), start, text.length());
    }
}
