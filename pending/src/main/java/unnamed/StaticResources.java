package unnamed;

import java.time.format.DateTimeFormatter;

/** Shared formatters of the HTTP API: the stamp in export file names and the dates of import results. */
public final class StaticResources {
    /** The stamp in archive and export file names, e.g. 20250131-142500. */
    public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd-HHmmss");
    /** ISO date and time, for import results. */
    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    private StaticResources() {
    }
}
