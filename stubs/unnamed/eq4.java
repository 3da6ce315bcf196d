// Stand-in for a renamed plugin configuration: name a and handler b; only the members the app calls.
package unnamed;

public class eq4 {

    public String a;
    public TaskRouter b;
}
