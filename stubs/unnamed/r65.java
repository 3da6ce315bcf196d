// Stand-in for a renamed library piece (r65); only the members the app calls.
package unnamed;

public class r65 {

    /** The colour state the drawing reads (a d90 colour). */
    public java.util.function.Supplier i;
}
