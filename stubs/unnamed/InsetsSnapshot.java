// Stand-in for androidx.core's WindowInsetsCompat as insets animations pass it on; wraps the real one.
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsSnapshot {
    /** Insets that are used up: nothing is passed on to children. */
    public static final InsetsSnapshot CONSUMED = new InsetsSnapshot(WindowInsetsCompat.CONSUMED);

    public final Impl impl;

    public InsetsSnapshot(WindowInsetsCompat compat) {
        this.impl = new Impl(compat);
    }

    /** The real insets the snapshot reads. */
    public static final class Impl {
        public final WindowInsetsCompat compat;

        Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        /** The insets of the types in typeMask (WindowInsetsCompat.Type bits, 8 is the IME). */
        public Insets insetsOf(int typeMask) {
            return compat.getInsets(typeMask);
        }
    }
}
