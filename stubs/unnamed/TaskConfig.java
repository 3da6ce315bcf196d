// Stand-in for a configured task's settings.
package unnamed;

public interface TaskConfig {
}
