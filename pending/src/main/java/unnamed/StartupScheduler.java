package unnamed;

public class StartupScheduler {
}
