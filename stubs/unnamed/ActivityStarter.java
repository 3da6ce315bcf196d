// Stand-in for the function type of Compose foundation's ProcessTextApi23Impl.onClickProcessTextItem (renamed): starts a process-text activity for a text selection.
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public interface ActivityStarter {
    /** Starts the activity of resolveInfo on the selected part of text. */
    void start(Context context, ResolveInfo resolveInfo, boolean editable, CharSequence text, TextSpan selection);
}
