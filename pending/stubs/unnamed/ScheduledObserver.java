// Stand-in for a renamed library piece: ScheduledObserver.
package unnamed;

public class ScheduledObserver {
}
