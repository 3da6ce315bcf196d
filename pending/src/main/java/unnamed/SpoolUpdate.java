package unnamed;

public class SpoolUpdate {
}
