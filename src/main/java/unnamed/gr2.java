/*
 * Fetches one plate row by model file id and index, through a read on the import context's
 * database.
 */
package unnamed;

/**
 * Reads the current row of one plate (by model file and index), or null.
 */
public final class gr2 implements Callback2 {
    public final int index;
    public final long fileId;

    public gr2(int index, long fileId) {
        this.index = index;
        this.fileId = fileId;
    }

    @Override
    public Object invoke(Object context) {
        // The query filters on both keys; firstOrNull gives null when no plate has that index.
        return p8.read(context, connection -> CollectionSorter.firstOrNull(p8.plateRows((DatabaseConnection) connection, fileId, index)));
    }
}
