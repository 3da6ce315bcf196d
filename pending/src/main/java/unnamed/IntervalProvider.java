package unnamed;

public class IntervalProvider {
}
