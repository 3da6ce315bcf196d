/*
 * Metric-affecting span with two modes chosen by kind: kind 0 shifts the baseline by a fraction of
 * the font ascent, and any other kind adds to the horizontal skew. The same change is applied both
 * when measuring and when drawing, so measured width and drawn glyphs agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    public final float amount;
    public final byte kind;

    public TextShiftSpan(float f, byte b) {
        super();
        this.kind = b;
        this.amount = f;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte kind = this.kind;
        float amount = this.amount;
        switch (kind) {
            case (byte) 0:
                // Because ascent is negative, a positive amount moves text up. E.g. with amount
                // 0.5 and ascent -21, ceil(-10.5) is -10, so 10 is subtracted from the existing
                // shift. Adding to the existing value lets shifts from nested spans stack.
                textPaint.baselineShift = (int) (float) Math.ceil(textPaint.ascent() * amount) + textPaint.baselineShift;
                return;
            default:
                // The amount is added to the current skew rather than replacing it, so nested
                // spans combine.
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte kind = this.kind;
        float amount = this.amount;
        switch (kind) {
            case (byte) 0:
                // Mirrors the draw-state change so measurement sees the same baseline shift.
                textPaint.baselineShift = (int) (float) Math.ceil(textPaint.ascent() * amount) + textPaint.baselineShift;
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                return;
        }
    }
}
