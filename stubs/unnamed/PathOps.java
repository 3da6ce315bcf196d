// Stand-in for androidx.room.Room (renamed, merged with other small helpers): the database builder factory.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

public final class PathOps {
    private PathOps() {
    }

    /**
     * A blank name is accepted here, unlike Room's databaseBuilder, which throws
     * IllegalArgumentException for it.
     */
    public static DatabaseBuilder databaseBuilder(Context context, Class<?> databaseClass, String name) {
        return new DatabaseBuilder(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                databaseClass, name);
    }

    /** The view-model store owner tagged on view or its nearest tagged parent (R.id.view_tree_view_model_store_owner). */
    public static Object findStoreOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object tag = ((View) current).getTag(2131099756);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }
}
