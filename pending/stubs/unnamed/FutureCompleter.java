// Stand-in for a renamed library piece: FutureCompleter.
package unnamed;

public class FutureCompleter {
}
