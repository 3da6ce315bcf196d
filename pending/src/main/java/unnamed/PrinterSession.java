package unnamed;

public class PrinterSession {
}
