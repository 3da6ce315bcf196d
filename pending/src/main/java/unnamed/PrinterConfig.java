package unnamed;

public class PrinterConfig {
}
