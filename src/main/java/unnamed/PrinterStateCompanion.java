package unnamed;

/** The companion of PrinterState (its serializer is PrinterStateSerializer). */
public final class PrinterStateCompanion {
}
