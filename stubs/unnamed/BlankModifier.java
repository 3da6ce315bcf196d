// Stand-in for Compose UI's Modifier companion as the main screen names it: the empty modifier.
package unnamed;

public final class BlankModifier {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private BlankModifier() {
    }
}
