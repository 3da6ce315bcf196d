package unnamed;

import java.util.List;

/**
 * Data access for the printers table. Callers run further queries on db.
 */
public abstract class PrinterDao {
    public final RoomDatabase db;

    protected PrinterDao(RoomDatabase db) {
        this.db = db;
    }

    /** All printers ordered by id. */
    public abstract List<PrinterEntity> getAll();

    /** The printer with this id, or null. */
    public abstract PrinterEntity findById(long id);
}
