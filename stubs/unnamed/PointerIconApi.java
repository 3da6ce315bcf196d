// Stand-in for Compose UI's PointerIconApi24: sets a system pointer icon on a view.
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApi {
    public static final PointerIconApi INSTANCE = new PointerIconApi();

    private PointerIconApi() {
    }

    /** Shows icon's system pointer icon on view, when it is not shown already. */
    public void setIcon(View view, HoverIcon icon) {
        PointerIcon pointerIcon = PointerIcon.getSystemIcon(view.getContext(), icon.type);
        if (!pointerIcon.equals(view.getPointerIcon())) {
            view.setPointerIcon(pointerIcon);
        }
    }
}
