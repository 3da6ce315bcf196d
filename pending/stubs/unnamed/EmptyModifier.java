// Stand-in for Compose UI's Modifier companion (renamed): the empty modifier.
package unnamed;

import java.util.function.Consumer;

public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public void forEachElement(Consumer<UiModifier> action) {
    }
}
