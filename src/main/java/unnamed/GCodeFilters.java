/*
 * Static helpers that parse hex colour strings into RGB components and measure the straight-line
 * distance between two colours.
 */
package unnamed;

/**
 * Colour comparison for matching spools to AMS slots.
 */
public final class GCodeFilters {
    private GCodeFilters() {
    }

    /**
     * The distance of two colours given as hex (#RRGGBB, alpha digits after that ignored) in RGB space, from 0
     * for the same colour up to about 441 for black and white; null when either is missing or not a colour.
     */
    public static Double colorDistance(String first, String second) {
        int[] a = rgb(first);
        int[] b = rgb(second);
        if (a == null || b == null) {
            return null;
        }
        double dr = a[0] - b[0];
        double dg = a[1] - b[1];
        double db = a[2] - b[2];
        // Example: #FF0000 against #00FF00 gives sqrt(255² + 255²), about 360.6.
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static int[] rgb(String hex) {
        if (hex == null) {
            return null;
        }
        // The leading # is optional and only the first six digits count. For example, "#FF000080"
        // parses as red 255, green 0, blue 0.
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        if (digits.length() < 6) {
            return null;
        }
        try {
            int value = Integer.parseInt(digits.substring(0, 6), 16);
            return new int[]{(value >> 16) & 0xFF, (value >> 8) & 0xFF, value & 0xFF};
        } catch (NumberFormatException e) {
            // Non-hex characters among the first six digits give null rather than an exception.
            return null;
        }
    }
}
