package unnamed;

public class AppSettings {
}
