// Stand-in for a renamed library class (ExceptionKey).
package unnamed;

public class ExceptionKey {
}
