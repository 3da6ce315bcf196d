package unnamed;

public class TelemetryDao {
}
