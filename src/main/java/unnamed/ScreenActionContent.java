/*
 * Holds five button contents for the status screen, each built once when the class loads and then
 * shared by every screen that uses it. Each pairs a fixed key with an ActionDispatcher whose kind
 * byte selects what that content runs.
 */
package unnamed;

/**
 * The status screen's button contents (the screen's composable singletons): each a label run in a row scope.
 */
public final class ScreenActionContent {
    /**
     * Private, so the class is never instantiated and only its static fields are used.
     */
    private ScreenActionContent() {
    }

    /** "Erfassung stoppen", shown while the capture runs. */
    public static final ContentBlock activeIcon = new ContentBlock(-1318601873, new ActionDispatcher((byte) 7), false);

    /** "Erfassung starten", shown while the capture is stopped. */
    public static final ContentBlock inactiveLabel = new ContentBlock(1830339312, new ActionDispatcher((byte) 12), false);

    /** "Drucker hinzufügen". */
    public static final ContentBlock stateLabel = new ContentBlock(-1427562031, new ActionDispatcher((byte) 13), false);

    /** "Drucker suchen". */
    public static final ContentBlock pairedIcon = new ContentBlock(1145916274, new ActionDispatcher((byte) 14), false);

    /** "Kiosk-Ansicht". */
    public static final ContentBlock contextIcon = new ContentBlock(-868107695, new ActionDispatcher((byte) 15), false);
}
