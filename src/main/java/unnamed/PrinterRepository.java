/*
 * Joins printer rows from the DAO with access codes from the credentials store and builds
 * TelemetrySettings for capture. enabledSettings applies one filter to all rows and loadStates
 * applies the same filter to the rows it is given: the printer must be enabled and have a
 * non-empty stored code. Codes are read from the store's current value without suspending.
 * printers hands every caller one shared polling flow.
 */
package unnamed;

import at.elsavo.bambutelemetry.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The printers: their rows in the database and their access codes in the credentials store. Capture takes the
 * enabled printers from here as recorder settings.
 */
public final class PrinterRepository {
    public final AppDatabase database;
    public final PrinterDataSource dataSource;

    public PrinterRepository(AppDatabase database, PrinterDataSource dataSource) {
        this.database = database;
        this.dataSource = dataSource;
    }

    /** All printers, in id order. */
    public List<PrinterEntity> all() {
        return database.printerDao().getAll();
    }

    /** The access code kept for the printer, or null when none is stored. */
    public String accessCode(long printerId) {
        // The store's data is a flow; its current value holds the preferences.
        Object data = ((kotlinx.coroutines.flow.StateFlow<?>) dataSource.store.getData()).getValue();
        // The key must match the one putAccessCode writes, hence keyFor. Whatever value is stored
        // is turned into text with toString.
        Object value = ((FileErrorResult) data).get(PrinterDataSource.keyFor(printerId));
        return value != null ? value.toString() : null;
    }

    /** The model of a printer row; unknown when the row has none. */
    public static PrinterModel modelOf(PrinterEntity printer) {
        // Without model text the stored family is ignored and UNKNOWN is returned.
        if (printer.model == null) {
            return PrinterModel.UNKNOWN;
        }
        PrinterFamily family = PrinterFamily.UNKNOWN;
        if (printer.family != null) {
            // The match is exact and case-sensitive: "P1" gives P1, while "p1" stays UNKNOWN. The
            // model source is always recorded as ModelSource.UNKNOWN.
            for (PrinterFamily candidate : PrinterFamily.values()) {
                if (candidate.name().equals(printer.family)) {
                    family = candidate;
                }
            }
        }
        return new PrinterModel(printer.model, family, ModelSource.UNKNOWN);
    }

    /**
     * The capture settings of every enabled printer that has an access code: host, serial, code and the sample
     * intervals (seconds while printing and idle).
     */
    public List<TelemetrySettings> enabledSettings() {
        List<TelemetrySettings> out = new ArrayList<>();
        for (PrinterEntity printer : all()) {
            if (!printer.enabled) {
                continue;
            }
            String code = accessCode(printer.id);
            // A printer with no stored code, or an empty one, is left out, so it is never captured
            // even when enabled.
            if (code == null || code.isEmpty()) {
                continue;
            }
            out.add(new TelemetrySettings(printer.id, printer.name, printer.ip, code, printer.serial, true,
                    modelOf(printer), printer.samplePrintingS, printer.sampleIdleS));
        }
        return out;
    }

    /** The printer list as a flow: the current list at once, then each change (checked every few seconds). */
    public SharedDataFlow printers() {
        // Returns the same instance on every call. It is built with this before the constructor
        // body assigns database, which works only because the flow reads the repository when it is
        // collected, after construction.
        return printerList;
    }

    /**
     * The capture settings of the given printers (rows) that are enabled and have an access code, in list order.
     * The stored codes are read at once, so nothing suspends; continuation is not used.
     */
    public Object loadStates(List<?> printers, Object continuation) {
        List<TelemetrySettings> out = new ArrayList<>();
        for (Object row : printers) {
            // Every element must be a PrinterEntity; anything else throws ClassCastException.
            PrinterEntity printer = (PrinterEntity) row;
            if (!printer.enabled) {
                continue;
            }
            String code = accessCode(printer.id);
            if (code == null || code.isEmpty()) {
                continue;
            }
            out.add(new TelemetrySettings(printer.id, printer.name, printer.ip, code, printer.serial, true,
                    modelOf(printer), printer.samplePrintingS, printer.sampleIdleS));
        }
        return out;
    }

    /** All printers, in id order (all under the name the graph actions call). */
    public List<PrinterEntity> fetch() {
        return all();
    }

    /** The recorder settings of the enabled printers, read again (enabledSettings under the graph actions' name). */
    public List<TelemetrySettings> refresh() {
        return enabledSettings();
    }

    /** One flow for all collectors, so a screen that collects it again finds the same flow. */
    private final SharedDataFlow printerList = new PrinterListFlow(this);
}
