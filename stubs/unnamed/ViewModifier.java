// Stand-in for Compose UI's Modifier under a second renamed name; the same chain as UiModifier.
package unnamed;

public interface ViewModifier extends UiModifier {
}
