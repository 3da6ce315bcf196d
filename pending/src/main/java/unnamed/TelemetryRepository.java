package unnamed;

public class TelemetryRepository {
}
