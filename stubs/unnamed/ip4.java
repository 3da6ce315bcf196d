// Stand-in for a renamed library piece (ip4); only the members the app calls.
package unnamed;

public class ip4 {

    /** Shape.createOutline: the outline of this shape at the packed size; the plain shape fills its bounds. */
    public zi3 a(long size, kb2 layoutDirection, jt0 density) {
        return new RectOutline(size);
    }
}
