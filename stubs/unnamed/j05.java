// Stand-in for Kotlin's trimIndent (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class j05 {
    private j05() {
    }

    /**
     * trimIndent: drops a blank first and last line and the smallest indent shared by the
     * non-blank lines.
     */
    public static String O(String text) {
        List<String> lines = new ArrayList<>(Arrays.asList(text.split("\n", -1)));
        if (!lines.isEmpty() && lines.get(0).trim().isEmpty()) {
            lines.remove(0);
        }
        if (!lines.isEmpty() && lines.get(lines.size() - 1).trim().isEmpty()) {
            lines.remove(lines.size() - 1);
        }
        int indent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!line.trim().isEmpty()) {
                int i = 0;
                while (i < line.length() && Character.isWhitespace(line.charAt(i))) {
                    i++;
                }
                indent = Math.min(indent, i);
            }
        }
        if (indent == Integer.MAX_VALUE) {
            indent = 0;
        }
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < lines.size(); k++) {
            if (k > 0) {
                sb.append('\n');
            }
            String line = lines.get(k);
            sb.append(line.length() >= indent ? line.substring(indent) : "");
        }
        return sb.toString();
    }
}
