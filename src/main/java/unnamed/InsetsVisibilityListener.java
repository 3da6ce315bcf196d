/*
 * Mirrors one bit of the controllable insets mask into a shared AtomicBoolean: true exactly when
 * bit value 8 is set, so mask 9 stores true and mask 7 stores false.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
	public final AtomicBoolean visible;

	public InsetsVisibilityListener(final AtomicBoolean visible) {
		this.visible = visible;
	}

	@Override
	public final void onControllableInsetsChanged(WindowInsetsController controller, final int typeMask) {
		this.visible.set((typeMask & 8) != 0);
	}
}
