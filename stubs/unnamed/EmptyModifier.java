// Stand-in for Compose UI's Modifier companion (the empty modifier).
package unnamed;

import java.util.function.Consumer;

public final class EmptyModifier implements ViewModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    private EmptyModifier() {
    }

    @Override
    public String toString() {
        return "Modifier";
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public void forEachElement(Consumer<UiModifier> action) {
    }
}
