// Stand-in for a renamed library class (LineConfiguration).
package unnamed;

public class LineConfiguration {
}
