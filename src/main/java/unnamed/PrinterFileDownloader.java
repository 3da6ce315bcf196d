/*
 * Downloads a print job's project file from a printer over an FTPS client into a local file and
 * returns that file's name. The client comes from store, built from the printer's host and port
 * and the configured source, and is closed on every exit. The file named after the job is tried
 * first. If the printer reports no size for it, the folders in SEARCH_PATHS are listed for a .3mf
 * file matching the job's model name.
 */
package unnamed;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PrinterFileDownloader {
    /**
     * Each path ends in '/', so a listed file name can be appended directly, e.g. "/cache/" +
     * "part.3mf".
     */
    public static final List SEARCH_PATHS = b44.toList(new String[]{"/", "/cache/", "/model/"});
    public final SourceConfig source;
    public final CoroutineBlock store;

    public PrinterFileDownloader(SourceConfig sourceConfig) {
        CoroutineBlock blockStore = new BlockStore((byte) 1);
        sourceConfig.getClass();
        this.source = sourceConfig;
        this.store = blockStore;
    }

    public static String downloadFile(FtpsClient ftpsClient, String path, File file) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // Writes through a 64 KiB buffer; if RETR fails, the stream is closed with that error kept
        // as the primary one and the error is rethrown.
        Closeable closeable = new BufferedOutputStream(fileOutputStream, 65536);
        try {
            ((Number) ftpsClient.retrieveData(FtpCommand.RETR, path, new OutputCopier(closeable, (byte) 28))).longValue();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                pv1.closeSuppressing(closeable, e);
            }
        }
        closeable.close();
        // Returns the part after the last '/', e.g. "/model/part.3mf" gives "part.3mf".
        return i05.substringAfterLast(path, '/');
    }

    public final String downloadProjectFile(PrinterInfo printerInfo, PrintJob job, File target) throws IOException {
        printerInfo.getClass();
        job.getClass();
        String modelName = fo0.getModelName(job);
        // Without a model name, null is returned before any client is created or connected.
        if (modelName == null) {
            return null;
        }
        FtpsClientFactory ftpsClientFactory = new FtpsClientFactory(printerInfo.host, printerInfo.port, this.source);
        Closeable closeable = (Closeable) this.store.invoke(printerInfo, ftpsClientFactory);
        String result;
        try {
            search: {
                FtpsClient ftpsClient = (FtpsClient) closeable;
                ftpsClient.connect();
                String projectName = job.name;
                String projectPath;
                if (projectName != null) {
                    projectPath = "/" + projectName + ".gcode.3mf";
                } else {
                    projectPath = null;
                }
                // Prefer the file named after the job if the printer reports a size for it
                if (projectPath != null) {
                    FloatList sizeReply = ftpsClient.sendCommand(FtpCommand.SIZE, projectPath);
                    // 213 is the FTP file-status reply to SIZE; any other code, or text from which
                    // no number is parsed, falls through to the folder search.
                    if (sizeReply.first != 213) {
                        sizeReply = null;
                    }
                    String trimmed;
                    Long size;
                    if (sizeReply != null && (trimmed = i05.trimmed((String) sizeReply.second).toString()) != null) {
                        size = IntParser.parseLong(10, trimmed);
                    } else {
                        size = null;
                    }
                    if (size != null) {
                        result = downloadFile(ftpsClient, projectPath, target);
                        break search;
                    }
                }

                // Otherwise look for a .3mf file with a matching model name in the known folders
                ArrayList<String> candidates = new ArrayList<>();
                for (Object searchPathEntry : SEARCH_PATHS) {
                    String searchPath = (String) searchPathEntry;
                    Object listEntries;
                    try {
                        // A folder that cannot be listed is skipped, so the search does not fail
                        // as a whole.
                        listEntries = ftpsClient.listEntries(searchPath);
                    } catch (Throwable e) {
                        listEntries = new Failure(e);
                    }
                    if (listEntries instanceof Failure) {
                        listEntries = null;
                    }
                    Iterable iterable = (List) listEntries;
                    if (iterable != null) {
                        ArrayList<Object> matches = new ArrayList<>();
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            FtpEntry ftpEntry = (FtpEntry) it.next();
                            String name = ftpEntry.name;
                            if (ftpEntry.isFile) {
                                // Only files ending in .3mf, in any case, whose normalized name
                                // equals the model name qualify.
                                if (IntParser.endsWithIgnoreCase(name, ".3mf", true) && ThreeMfMetadataReader.normalizeModelName(name).equals(modelName)) {
                                    matches.add(ftpEntry);
                                }
                            }
                        }
                        Iterator it2 = matches.iterator();
                        while (it2.hasNext()) {
                            candidates.add(searchPath + ((FtpEntry) it2.next()).name);
                        }
                    }
                }

                // Candidates from all folders are ordered by FileNameComparator and the first is
                // downloaded; when none is found the result is null.
                List sorted = CollectionSorter.sortedWith(candidates, new FileNameComparator((byte) 20));
                String selectedPath = (String) CollectionSorter.firstOrNull(sorted);
                if (selectedPath == null) {
                    result = null;
                    break search;
                }
                result = downloadFile(ftpsClient, selectedPath, target);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                pv1.closeSuppressing(closeable, e);
            }
        }
        // Closes the client on the normal path; on failure the catch above closes it and rethrows.
        pv1.closeSuppressing(closeable, null);
        return result;
    }
}
