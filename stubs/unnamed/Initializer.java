// Stand-in for androidx.startup's Initializer (create a component, after its dependencies); also a positioning helper.
package unnamed;

import android.content.Context;
import java.util.Collections;
import java.util.List;

public interface Initializer {
    /** Creates and returns the component. */
    default Object create(Context context) {
        // androidx.startup gives create no default, while this stub's default throws.
        throw new UnsupportedOperationException(getClass().getName() + " creates no startup component");
    }

    /** The Initializer classes that must run first. */
    default List dependencies() {
        return Collections.emptyList();
    }

    /**
     * The offset along one axis: position as is left-to-right, mirrored within space otherwise.
     */
    static int computeOffset(int position, int size, int space, boolean leftToRight) {
        return leftToRight ? position : space - position - size;
    }
}
