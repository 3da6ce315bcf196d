/*
 * Span that applies one font setting to both the drawing paint and the measuring paint, so
 * measured width matches drawn text. Mode 0 treats payload as a font feature settings string and
 * any other mode treats it as a Typeface; a payload of the other type fails with
 * ClassCastException when applied.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final byte mode;
    public final Object payload;

    public FontSpan(Object payload, byte mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (mode) {
            case 0:
                ds.setFontFeatureSettings((String) payload);
                break;
            default:
                ds.setTypeface((Typeface) payload);
        }
    }

    /**
     * Must mirror updateDrawState, or layout widths would not match the glyphs drawn.
     */
    @Override
    public final void updateMeasureState(TextPaint p) {
        switch (mode) {
            case 0:
                p.setFontFeatureSettings((String) payload);
                break;
            default:
                p.setTypeface((Typeface) payload);
        }
    }
}
