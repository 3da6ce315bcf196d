// Stand-in for a renamed library class (SBuilder).
package unnamed;

public class SBuilder {
}
