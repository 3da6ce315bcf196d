package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureTracker
{
	public boolean pressed;
	public final k9 listener;
	public int tapCount;
	public final GestureDetector detector;

	/**
	 * Erstellt einen neuen GestureTracker.
	 *
	 * @param ctx      Kontext
	 * @param listener Empfänger
	 */
	public GestureTracker(Context ctx, k9 listener) {
		super();
		this.listener = listener;
		this.tapCount = 0;
		// Created last, so mr1 sees a tracker whose listener is already set.
		this.detector = new GestureDetector(ctx, new mr1(this));
	}
}
