// Stand-in for a renamed library class (Filter).
package unnamed;

public class Filter {
}
