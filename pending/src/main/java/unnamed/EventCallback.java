package unnamed;

public class EventCallback {
}
