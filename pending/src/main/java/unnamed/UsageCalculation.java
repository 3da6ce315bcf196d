package unnamed;

public class UsageCalculation {
}
