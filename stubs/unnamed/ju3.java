// Stand-in for Compose UI's PopupProperties (renamed): focusable and dismiss-on-back.
package unnamed;

public final class ju3 {
    public final boolean a;
    public final boolean b;

    public ju3(boolean focusable, boolean dismissOnBackPress) {
        this.a = focusable;
        this.b = dismissOnBackPress;
    }
}
