// Stand-in for Compose foundation's cached text classification (renamed): the text and range it was made for, its result and the actions' icons.
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class ClassifierResult {
    public final String text;
    public final long range;
    public final TextClassification classification;
    public final ArrayList icons;

    public ClassifierResult(String text, long range, TextClassification classification, ArrayList icons) {
        this.text = text;
        this.range = range;
        this.classification = classification;
        this.icons = icons;
    }
}
