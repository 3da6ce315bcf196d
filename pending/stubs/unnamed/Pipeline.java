// Stand-in for a renamed library class (Pipeline).
package unnamed;

public class Pipeline {
}
