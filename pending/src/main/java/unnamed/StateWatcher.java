package unnamed;

public class StateWatcher {
}
