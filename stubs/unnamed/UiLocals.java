// Stand-in for Compose UI's composition locals (CompositionLocals.kt) that modifier nodes read.
package unnamed;

public final class UiLocals {
    private UiLocals() {
    }

    /** LocalPointerIconService: the host's pointer icon service, null unless the host provides one. */
    public static final LocalKey POINTER_ICON_SERVICE = new LocalKey("LocalPointerIconService", null);
}
