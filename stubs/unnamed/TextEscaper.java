// Stands in for protobuf's TextFormatEscaper (renamed): C-style escaping of bytes for text format.
package unnamed;

public final class TextEscaper {
    private TextEscaper() {
    }

    /** Printable ASCII stays, the usual C escapes apply, and other bytes become three-digit octal. */
    public static String escapeBytes(byte[] input) {
        StringBuilder builder = new StringBuilder(input.length);
        for (byte b : input) {
            switch (b) {
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }
}
