// Stand-in for Compose UI's Modifier companion as the log screens name it: the empty modifier.
package unnamed;

public final class EmptyViewModifier implements ViewModifier {
    public static final EmptyViewModifier INSTANCE = new EmptyViewModifier();

    private EmptyViewModifier() {
    }
}
