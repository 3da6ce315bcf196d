// Stand-in for kotlin-reflect's renderFqName (renamed): path segments joined with dots.
package unnamed;

import java.util.List;

public final class FqNameUtils {
    private FqNameUtils() {
    }

    public static String asString(List segments) {
        StringBuilder sb = new StringBuilder();
        for (Object segment : segments) {
            if (sb.length() > 0) {
                sb.append('.');
            }
            // Appends segments unescaped, unlike kotlin-reflect's renderFqName, which
            // backtick-quotes names that need it.
            sb.append(segment);
        }
        return sb.toString();
    }
}
