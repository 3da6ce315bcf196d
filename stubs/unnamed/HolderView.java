// Stand-in for Compose material-ripple's RippleHostView (renamed): the view a ripple container hosts to draw ripples in.
package unnamed;

import android.content.Context;
import android.view.View;

public class HolderView extends View {
    public HolderView(Context context) {
        super(context);
    }
}
