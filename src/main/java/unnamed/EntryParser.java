/*
 * Turns one line of a Unix-style LIST reply into an FtpEntry by matching it against the shared
 * LIST_LINE_PATTERN.
 */
package unnamed;

import java.util.regex.Matcher;

/**
 * Parses the Unix-style lines of an FTP LIST reply (FtpsClient.LIST_LINE_PATTERN).
 */
public final class EntryParser {

    /**
     * The entry of one LIST line, or null for a line that is not an entry ("total 0", blank).
     * Type '-' is a plain file, 'd' a folder, 'l' a link.
     */
    public final FtpEntry parseListLine(String line) {
        // Trimming first lets a line with surrounding spaces or a trailing carriage return still
        // match the whole pattern.
        Matcher matcher = FtpsClient.LIST_LINE_PATTERN.pattern.matcher(line.trim());
        if (!matcher.matches()) {
            return null;
        }
        // The boolean is true only for type '-', so folders and links both get false.
        return new FtpEntry(matcher.group(3), Long.parseLong(matcher.group(2)), matcher.group(1).equals("-"));
    }
}
