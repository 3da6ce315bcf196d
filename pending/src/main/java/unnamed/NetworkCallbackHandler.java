package unnamed;

public class NetworkCallbackHandler {
}
