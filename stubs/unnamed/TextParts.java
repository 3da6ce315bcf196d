// Stand-in for a renamed kotlin-stdlib string-builder helper: prefix, value and suffix joined.
package unnamed;

public final class TextParts {
    private TextParts() {
    }

    /** prefix + value + suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
