/*
 * Appends timestamped lines to a per-day log file under the given directory, opening and closing
 * the file on every call.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/** The app log: one line per entry ("time level tag: message") in files/logs/app-<local date>.log. */
public final class ChannelGate {
    public final File directory;

    public ChannelGate(File directory) {
        this.directory = directory;
    }

    /** Appends one line; a failure to write is left out of the log, never thrown. */
    public synchronized void append(String level, String tag, String message) {
        // The time is taken before any file work. It prints as an ISO-8601 UTC instant, while the
        // file name uses the local date, so near midnight the two can show different days.
        long now = System.currentTimeMillis();
        directory.mkdirs();
        File file = new File(directory, "app-" + LocalDate.now(ZoneId.systemDefault()) + ".log");
        // Append mode keeps the day's earlier lines.
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            out.write(Instant.ofEpochMilli(now) + " " + level + " " + tag + ": " + message + "\n");
        } catch (IOException ignored) {
            // The log must never break the caller.
        }
    }
}
