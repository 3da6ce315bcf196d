// Stand-in for a renamed Kotlin string-template helper: a number between a prefix and a suffix.
package unnamed;

public final class TextJoin {
    private TextJoin() {
    }

    /** prefix, value and suffix joined, e.g. "Läuft · 12 Nachrichten gelesen". */
    public static String surround(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
