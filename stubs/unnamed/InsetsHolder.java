// Stand-in for Compose foundation's WindowInsetsHolder (renamed): the window insets a view's compositions read,
// kept up to date by its insets listener.
package unnamed;

public final class InsetsHolder {
    /** When set, the holder uses the insets up and children receive none. */
    public final boolean fitsSystemWindows;
    /** The IME insets an animation moves to. */
    public final InsetsValue currentInsets = new InsetsValue("imeAnimationTarget");
    /** The IME insets an animation starts from. */
    public final InsetsValue settledInsets = new InsetsValue("imeAnimationSource");
    /** The IME insets right now. */
    public final InsetsValue ime = new InsetsValue("ime");

    public InsetsHolder(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
    }

    /** Takes the window insets as the holder's current ones. */
    public static void applyInsets(InsetsHolder holder, InsetsSnapshot insets) {
        // Updates only ime, while Compose's holder refreshes every insets type it tracks, status
        // and navigation bars among them.
        holder.ime.update(InsetsConvert.toValues(insets.impl.insetsOf(8)));
    }
}
