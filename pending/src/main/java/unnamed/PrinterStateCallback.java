package unnamed;

public class PrinterStateCallback {
}
