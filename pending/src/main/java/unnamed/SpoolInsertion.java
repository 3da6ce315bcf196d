package unnamed;

public class SpoolInsertion {
}
