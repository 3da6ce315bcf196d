// Stand-in for a renamed scrollable's coordinates, with its orientation d; only the members the app calls.
package unnamed;

public class vj4 {

    public Object d;
}
