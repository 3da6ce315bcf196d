/*
 * Writes an export archive to the OutputStream that invoke receives. It first builds a database
 * export file from database, tempFile and jobId, then passes that file with outputFile, name,
 * jobId and options to ExportArchive.writeExportArchive. The export file is deleted once writing
 * ends, whether or not it succeeded.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.io.File;
import java.io.OutputStream;
import kotlin.Unit;

public final class ExportTask
implements Callback2 {
    /**
     * Receives the ExportResult only when writing returns normally; a throwing write leaves it
     * untouched.
     */
    public final ResultHolder target;
    public final AppDatabase database;
    public final File outputFile;
    public final File tempFile;
    public final String name;
    public final long jobId;
    public final Appearance options;

    public ExportTask(ResultHolder target, AppDatabase appDatabase, File file, File file2, String string, long l, Appearance options) {
        this.target = target;
        this.database = appDatabase;
        this.outputFile = file;
        this.tempFile = file2;
        this.name = string;
        this.jobId = l;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object) {
        File file2 = this.outputFile;
        String string = this.name;
        Appearance appearance = this.options;
        // The argument must be an OutputStream; any other type fails this cast before the export
        // file is created.
        OutputStream outputStream = (OutputStream)object;
        JsonCodec json = ExportArchive.json;
        AppDatabase appDatabase = this.database;
        File file = this.tempFile;
        long l = this.jobId;
        File exportFile = ExportArchive.createDatabaseExport(appDatabase, file, l);
        ExportResult exportResult;
        try {
            exportResult = ExportArchive.writeExportArchive(exportFile, file2, outputStream, string, l, appearance);
        }
        catch (java.io.IOException | java.security.NoSuchAlgorithmException e) {
            // IOException and NoSuchAlgorithmException leave through whatever
            // ExceptionReporter.rethrow returns, which is thrown here.
            throw ExceptionReporter.rethrow(e);
        }
        finally {
            exportFile.delete();
        }
        this.target.value = exportResult;
        return Unit.INSTANCE;
    }
}
