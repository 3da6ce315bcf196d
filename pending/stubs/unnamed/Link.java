// Stand-in for a renamed library class (Link).
package unnamed;

public class Link {
}
