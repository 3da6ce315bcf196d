// Stand-in for androidx.core.view.SoftwareKeyboardControllerCompat (renamed): the view a window controller acts on.
package unnamed;

import android.view.View;

public final class DecorViewHolder {
    public final View view;

    public DecorViewHolder(View view) {
        this.view = view;
    }
}
