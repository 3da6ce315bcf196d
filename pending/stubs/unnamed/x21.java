// Stand-in for a renamed library piece (x21); only the members the app calls.
package unnamed;

public class x21 {

    /** The environment's event monitor (ApplicationEnvironment.monitor). */
    public EventMonitor b;
}
