// Stand-in for a renamed library piece (pq4); only the members the app calls.
package unnamed;

public class pq4 {

    /** The brush the node's border path is drawn with. */
    public Object P;
}
