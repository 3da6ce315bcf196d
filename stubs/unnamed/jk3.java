// Stand-in for a renamed border modifier node (width w, inset x, drawn inside when A); only the members the app calls.
package unnamed;

public class jk3 {

    public boolean A;
    public float w;
    public float x;
}
