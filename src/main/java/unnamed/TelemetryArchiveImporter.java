/*
 * Writes a dated telemetry zip through a FileSystem, then prunes old files in the same place. The
 * export runs inside an ExportTask passed to fileSystem.write, which must leave its ExportResult
 * in a ResultHolder. Afterwards the matching archive names are sorted, and the newest ones are
 * kept. Stale .zip.part leftovers are added to the deletion list, and each candidate is deleted
 * with failures ignored. The returned summary holds the archive name, the export output, a file
 * count and the names actually deleted.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class TelemetryArchiveImporter {
    public static final CookieSupport archiveNamePattern = new CookieSupport("bambu-telemetry-(\\d{4}-\\d{2}-\\d{2})\\.zip");

    public static final ExportSummary importArchive(
        AppDatabase appDatabase,
        File file,
        File file2,
        FileSystem fileSystem,
        String str,
        long j,
        int i,
        Appearance appearance
    ) throws IOException {
        // The archive date is the local calendar day of timestamp j in the system time zone, so
        // the same j can give a different name on a device in another zone.
        LocalDate localDate = Instant.ofEpochMilli(j).atZone(ZoneId.systemDefault()).toLocalDate();
        appDatabase.getClass();
        localDate.getClass();
        String str2 = "bambu-telemetry-" + localDate + ".zip";
        ResultHolder holder = new ResultHolder();
        fileSystem.write(str2, new ExportTask(holder, appDatabase, file, file2, str, j, appearance));
        Object result = holder.value;
        if (result != null) {
            ExportResult exportResult = (ExportResult) result;
            Iterable names = fileSystem.names();

            // Finished archives that fall outside the retention count
            ArrayList<String> archives = new ArrayList<>();
            for (Object name : names) {
                String archiveName = (String) name;
                if (archiveNamePattern.matches(archiveName)) {
                    archives.add(archiveName);
                }
            }
            // Names sort newest first because the date part is year-month-day. Dropping the first
            // max(i, 1) always keeps at least one archive; e.g. with five archives and i = 0, the
            // four oldest become deletion candidates.
            List expired = CollectionSorter.drop(CollectionSorter.sortedWith(archives, SortOrders.REVERSE), i < 1 ? 1 : i);

            // Leftover partial archives, except the one of the current export
            ArrayList<String> partials = new ArrayList<>();
            for (Object name : names) {
                String partialName = (String) name;
                if (IntParser.startsWith(partialName, "bambu-telemetry-", false) && IntParser.endsWith(partialName, ".zip.part", false)
                        && !partialName.equals(str2.concat(".part"))) {
                    partials.add(partialName);
                }
            }

            ArrayList candidates = CollectionSorter.plus(expired, partials);
            ArrayList<String> deleted = new ArrayList<>();
            for (Object candidate : candidates) {
                String candidateName = (String) candidate;
                Object outcome;
                // An exception or a FailedResult counts as not deleted, so one failing delete does
                // not stop the rest.
                try {
                    outcome = fileSystem.delete(candidateName);
                } catch (Throwable e) {
                    outcome = new FailedResult(e);
                }
                if (outcome instanceof FailedResult) {
                    outcome = Boolean.FALSE;
                }
                if ((Boolean) outcome) {
                    deleted.add(candidateName);
                }
            }
            // The file count is the number of the archive's files plus one.
            return new ExportSummary(str2, exportResult.output, exportResult.archive.files.size() + 1, deleted);
        }
        // Without an ExportResult the summary cannot be built, so this path reports a missing
        // required value.
        Preconditions2.fail("Required value was null.");
        return null;
    }
}
