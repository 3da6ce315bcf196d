// Stand-in for a renamed library piece: StatementBinder.
package unnamed;

public class StatementBinder {
}
