// Stand-in for Compose foundation's PlatformSelectionBehaviorsImpl (renamed): the text classifier support of a
// selection, created for a coroutine context, an Android context, the kind of text and its locales.
package unnamed;

import android.content.Context;

public final class ClassifierSession {
    public final aj0 scope;
    public final Context context;
    public final TextKind textKind;
    public final LocaleListModel localeList;

    public ClassifierSession(aj0 scope, Context context, TextKind textKind, LocaleListModel localeList) {
        this.scope = scope;
        this.context = context;
        this.textKind = textKind;
        this.localeList = localeList;
    }

    /** The text classification session, once one was created. */
    public android.view.textclassifier.TextClassifier classifier;

    /** The key the classification menu items are made under. */
    public final Object key = new Object();
    /** Guards cache. */
    public final GuardLock lock = new GuardLock();
    /** The last ClassifierResult, or null. */
    public final MutableValueState cache = StateFactory.mutableStateOf(null);
}
