package unnamed;

public class IdResolver {
}
