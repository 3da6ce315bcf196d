// Stand-in for Compose UI's Modifier companion (the empty modifier) under the name the work status card uses.
package unnamed;

public final class BaseModifier {
    public static final UiModifier INSTANCE = EmptyModifier.INSTANCE;

    private BaseModifier() {
    }
}
