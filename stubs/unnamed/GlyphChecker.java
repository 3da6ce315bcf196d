// Stand-in for emoji2's DefaultGlyphChecker: asks a paint whether it can draw a string.
package unnamed;

import android.text.TextPaint;

public final class GlyphChecker {
    public static final ThreadLocal BUILDER = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
