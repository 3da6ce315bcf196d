package unnamed;

import kotlin.Unit;

/**
 * Zeichnet den Inhalt mit optionalem Clipping.
 */
public final class ClipDrawOp implements Callback2
{
	public final boolean clipEnabled;
	public final ColorFill brush;
	public final long offsetX;
	public final float threshold;
	public final float scale;
	public final long width;
	public final long height;
	public final r05 colorFilter;

	/**
	 * Erstellt einen neuen ClipDrawOp.
	 *
	 * @param clipEnabled bool wert
	 * @param brush Füllung
	 * @param offsetX gepackte Größe
	 * @param threshold float wert
	 * @param scale float wert
	 * @param width long wert
	 * @param height long wert
	 * @param colorFilter Stil
	 */
	public ClipDrawOp(boolean clipEnabled, ColorFill brush, long offsetX, float threshold, float scale, long width, long height, r05 colorFilter) {
		this.clipEnabled = clipEnabled;
		this.brush = brush;
		this.offsetX = offsetX;
		this.threshold = threshold;
		this.scale = scale;
		this.width = width;
		this.height = height;
		this.colorFilter = colorFilter;
	}

	/**
	 * Zeichnet den Inhalt und danach das Rechteck.
	 *
	 * @param scope Zeichenbereich
	 * @return Ergebnis
	 */
	@Override
	public final Object G(Object scope) {
		dc2 drawScope = (dc2) scope;
		drawScope.a();
		o00 canvasScope = drawScope.i;
		if (this.clipEnabled) {
			j11.C(
					drawScope,
					this.brush,
					0,
					0,
					this.offsetX,
					null,
					(int) 246
			);
		} else {
			// offsetX packs two floats. The high 32 bits hold the first, e.g. packing 10f and 20f
			// gives 10f here.
			float f = Float.intBitsToFloat((int) (this.offsetX >> 32));
			float f2 = this.threshold;
			// Below the threshold, drawing happens inside a transform set up by e and is undone
			// afterwards.
			if (f < f2) {
				float f4 = Float.intBitsToFloat((int) (canvasScope.d() >> 32));
				float f5 = this.scale;
				// The size less scale on each axis: 100 by 50 with scale 4 gives 96 and 46.
				f4 = f4 - f5;
				float f7 = Float.intBitsToFloat((int) (canvasScope.d() & 0xffffffffL));
				f7 = f7 - this.scale;
				ComponentHolder j = canvasScope.j;
				// Saved so the finally block can restore it even if drawing throws. l() is paired
				// with i() there.
				long j2 = j.getDuration();
				j.getListenerValue().l();
				try {
					((ComponentHolder) ((Wrapper) j.primary).value).getListenerValue().e(
							this.scale,
							this.scale,
							f4,
							f7,
							(int) 0
					);
					j11.C(
							drawScope,
							this.brush,
							0,
							0,
							this.offsetX,
							null,
							(int) 246
					);
				} finally {
					j.getListenerValue().i();
					j.setDuration(j2);
				}
			} else {
				j11.C(
						drawScope,
						this.brush,
						this.width,
						this.height,
						PrinterUtils.shrinkPackedSize(f2, this.offsetX),
						this.colorFilter,
						(int) 208
				);
			}
		}
		return Unit.INSTANCE;
	}
}
