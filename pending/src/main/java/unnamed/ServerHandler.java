package unnamed;

public class ServerHandler {
}
