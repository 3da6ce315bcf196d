// Stand-in for androidx.activity's EdgeToEdgeApi30 (renamed): also lets content run into the display cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class Api30InsetsHelper extends InsetsHelperLegacy {
    @Override
    public void apply(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
