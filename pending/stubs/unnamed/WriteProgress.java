// Stand-in for a renamed library class (WriteProgress).
package unnamed;

public class WriteProgress {
}
