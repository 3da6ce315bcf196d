/*
 * A callback that turns a TaskContext into a result object.
 */
package unnamed;

public interface ResultCallback {
   Object onResult(TaskContext context);
}
