// Stand-in for Compose UI's Modifier companion as the printer colour dot names it (the empty modifier).
package unnamed;

public final class RestrictnessLevels {
    public static final UiModifier BASE = EmptyModifier.INSTANCE;

    private RestrictnessLevels() {
    }
}
