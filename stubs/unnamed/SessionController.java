// Stand-in for Compose's text input session controller that can dismiss the keyboard.
package unnamed;

public interface SessionController {
    /** Hides the software keyboard of this session. */
    void dismiss();
}
