package unnamed;

public class PrinterStateCompanion {
}
