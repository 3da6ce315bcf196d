/*
 * A store of named entries with three operations: list the names, delete one by name, and write an
 * ExportTask under a name.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public interface FileSystem {
    boolean delete(String name) throws FileNotFoundException;

    List names() throws FileNotFoundException;

    void write(String name, ExportTask exportTask) throws IOException;
}
