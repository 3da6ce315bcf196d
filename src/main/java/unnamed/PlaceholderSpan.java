/*
 * Text span that draws nothing and reserves space computed in getSize: that call marks the span
 * laid out, captures the paint's font metrics and adjusts the line metrics to fit the span's
 * height. getWidth and getHeight call zr1.b until getSize has run, so they belong after layout.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    public int width;
    public Paint.FontMetricsInt fontMetrics;
    public boolean laidOut;

    /**
     * When fontMetrics is unset, pv1.N is called followed by throw null, so this method never
     * hands back null.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            pv1.N("fontMetrics");
            throw null;
        }

        return metrics;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            zr1.b("PlaceholderSpan is not laid out yet.");
        }

        return this.height;
    }

    public final int getWidth() {
        if (!this.laidOut) {
            zr1.b("PlaceholderSpan is not laid out yet.");
        }

        return this.width;
    }

    @Override
    public final void draw(final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
    }

    @Override
    public final int getSize(final Paint paint, final CharSequence text, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Metrics whose descent is not greater than ascent are passed to zr1.a with a message.
        if (this.getFontMetrics().descent <= this.getFontMetrics().ascent) {
            zr1.a("Invalid fontMetrics: line height can not be negative.");
        }

        // Both sizes come from ceil(0.0), so the span is 0 wide and 0 tall.
        this.width = (int) (float) Math.ceil(0.0);
        this.height = (int) (float) Math.ceil(0.0);
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.getFontMetrics().ascent;
            fontMetricsInt.descent = this.getFontMetrics().descent;
            fontMetricsInt.leading = this.getFontMetrics().leading;
            // Ascent is raised to at least the span height: with height 0, only a positive ascent
            // is pulled back to 0; top and bottom then widen to cover ascent and descent.
            if (fontMetricsInt.ascent > -this.getHeight()) {
                fontMetricsInt.ascent = -this.getHeight();
            }

            fontMetricsInt.top = Math.min(this.getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(this.getFontMetrics().bottom, fontMetricsInt.descent);
        }

        return this.getWidth();
    }
}
