package unnamed;

public class ServiceScope {
}
