// Stand-in for Compose UI's PointerIcon on Android (AndroidPointerIconType): a system pointer icon by its android.view.PointerIcon type.
package unnamed;

public final class HoverIcon {
    /** The android.view.PointerIcon type. */
    public final int type;

    public HoverIcon(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + type + ")";
    }
}
