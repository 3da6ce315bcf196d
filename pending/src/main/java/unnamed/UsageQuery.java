package unnamed;

public class UsageQuery {
}
