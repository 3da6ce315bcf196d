package unnamed;

public class SpoolFilter {
}
