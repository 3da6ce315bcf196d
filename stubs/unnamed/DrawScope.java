// Stand-in for Compose's ContentDrawScope: draws the content, then what is drawn on top.
package unnamed;

public interface DrawScope {
    void drawContent();

    /** Lets go of what the scope holds once drawing is done. */
    void release();
}
