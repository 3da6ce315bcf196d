// Stand-in for kotlin.text's padStart (renamed).
package unnamed;

public final class TextPadding {
    private TextPadding() {
    }

    /** text left-padded with '0' to length characters; longer text is returned as is. */
    public static String pad(int length, String text) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder builder = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }
}
