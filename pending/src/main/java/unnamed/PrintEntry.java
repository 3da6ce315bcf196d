package unnamed;

public class PrintEntry {
}
