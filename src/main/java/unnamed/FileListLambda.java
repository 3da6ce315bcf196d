/*
 * Produces a list for a screen state and writes it into the scope, which must be a MutableValue.
 * invoke picks the producer by kind. Kind 0 takes the directory's regular files and sorts them by
 * modification time, newest first, breaking ties by name in descending order. Any other kind reads
 * the file line by line as UTF-8, inflating it first when the name ends in .gz. Both producers
 * return the shared empty list when there is nothing to read.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * The log screen's producers. Kind 0 lists the files of the logs directory, newest first; kind 1
 * reads the lines of the chosen file (gunzipping a .gz file), empty without a file. The result
 * goes to the produced state.
 */
public final class FileListLambda implements CoroutineBlock {
    public final File file;
    public final Object continuation;
    public final byte kind;

    public FileListLambda(File file, Object continuation, byte kind) {
        this.file = file;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Every kind other than 0 reads lines, not only kind 1.
        List result = kind == 0 ? listFiles() : readLines();
        ((MutableValue) scope).setValue(result);
        return kotlin.Unit.INSTANCE;
    }

    private List listFiles() {
        // listFiles returns null for a missing or unreadable directory, which leads to the empty
        // list; the filter keeps only regular files, so subdirectories never appear.
        File[] files = file != null ? file.listFiles(File::isFile) : null;
        if (files == null) {
            return EmptyListHolder.EMPTY;
        }
        List<File> list = new ArrayList<>(Arrays.asList(files));
        // Example: a.log and b.log, both modified at 1000 ms, come out as b.log then a.log.
        list.sort(Comparator.comparingLong(File::lastModified).reversed().thenComparing(File::getName, Comparator.reverseOrder()));
        return list;
    }

    private List readLines() {
        if (file == null || !file.isFile()) {
            return EmptyListHolder.EMPTY;
        }
        List<String> lines = new ArrayList<>();
        try (InputStream raw = new FileInputStream(file);
             InputStream in = file.getName().endsWith(".gz") ? new GZIPInputStream(raw) : raw;
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (java.io.IOException e) {
            // On a read or gzip failure the lines read so far are kept and one error line with the
            // exception message is appended, so the caller still gets a list.
            lines.add("Lesefehler: " + e.getMessage());
        }
        return lines;
    }
}
