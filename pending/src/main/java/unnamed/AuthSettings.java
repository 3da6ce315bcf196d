package unnamed;

public class AuthSettings {
}
