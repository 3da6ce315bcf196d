package unnamed;

public class PrinterState2 {
}
