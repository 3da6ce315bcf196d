// Stand-in for a drawing host's listener: the path it draws into.
package unnamed;

public interface DrawListener {
    /** Starts a new contour at (x, y). */
    void moveTo(float x, float y);

    /** Adds a line from the current point to (x, y). */
    void lineTo(float x, float y);
}
