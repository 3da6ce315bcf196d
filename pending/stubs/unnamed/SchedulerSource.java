// Stand-in for a renamed library class (SchedulerSource).
package unnamed;

public class SchedulerSource {
}
