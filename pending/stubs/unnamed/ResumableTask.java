// Stand-in for a renamed library class (ResumableTask).
package unnamed;

public class ResumableTask {
}
