// Stand-in for a renamed WorkManager setter holding the value it is given; only the members the app calls.
package unnamed;

public final class WorkSpecSetter {

    public Object value;
}
