package unnamed;

public class ServiceCallback {
}
