package unnamed;

public class PrinterRepository {
}
