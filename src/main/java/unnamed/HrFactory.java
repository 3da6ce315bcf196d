/*
 * A four-argument callback that casts its arguments in order to aj0, Context, TextKind and
 * LocaleListModel and builds a ClassifierSession from them.
 */
package unnamed;

import android.content.Context;

public final class HrFactory implements Callback4 {

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        aj0 scope = (aj0) object;
        Context context = (Context) object2;
        TextKind textKind = (TextKind) object3;
        LocaleListModel config = (LocaleListModel) object4;
        return new ClassifierSession(scope, context, textKind, config);
    }

}
