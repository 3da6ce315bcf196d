// Stand-in for a renamed animation state with its scale p; only the members the app calls.
package unnamed;

public class ic5 {

    public k73 p;
}
