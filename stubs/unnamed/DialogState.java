// Stand-in for the scope a renamed Compose dialog composable hands its content; no members called.
package unnamed;

public interface DialogState {
}
