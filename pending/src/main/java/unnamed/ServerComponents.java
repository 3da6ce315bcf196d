package unnamed;

public class ServerComponents {
}
