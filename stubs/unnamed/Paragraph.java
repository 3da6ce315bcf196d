// Stand-in for Compose UI text's Paragraph: its height (f) and paint (f) onto a canvas.
package unnamed;

public abstract class Paragraph {
    /** height in pixels. */
    public float f;

    /** paint(canvas, brush, alpha, shadow, textDecoration, drawStyle). */
    public abstract void f(m00 canvas, zs brush, float alpha, fp4 shadow, m65 decoration, k11 drawStyle);

    /** AndroidParagraph's text and its platform text layout. */
    public CharSequence text;
    public LayoutHolder layout;
}
