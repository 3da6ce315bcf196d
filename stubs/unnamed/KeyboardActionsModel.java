// Stand-in for Compose's KeyboardActions.
package unnamed;

public interface KeyboardActionsModel {
}
