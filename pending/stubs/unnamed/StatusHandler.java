// Stand-in for a renamed library piece (StatusHandler); only the members the app calls.
package unnamed;

public class StatusHandler {
}
