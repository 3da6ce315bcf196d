// Stand-in for Compose foundation's text classification menu item (renamed): one action of a classification (index -1: the classification's own intent).
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class ActionItem {
    public final Object key;
    public final TextClassification classification;
    public final int index;
    public final Drawable icon;

    public ActionItem(Object key, TextClassification classification, int index, Drawable icon) {
        this.key = key;
        this.classification = classification;
        this.index = index;
        this.icon = icon;
    }
}
