// Stand-in for a renamed library class (Options).
package unnamed;

public class Options {
}
