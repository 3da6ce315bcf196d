// Stand-in for a renamed handler mode with its constant p; only the members the app calls.
package unnamed;

public final class dq4 {

    public static final dq4 p = new dq4("p");

    public final String name;

    private dq4(String name) {
        this.name = name;
    }
}
