package unnamed;

public class RecordEvent {
}
