package unnamed;

public class TelemetryBackend {
}
