package unnamed;

public class ImportContext {
}
