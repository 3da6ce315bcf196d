// Stand-in for a renamed library piece: Cancellable.
package unnamed;

public class Cancellable {
}
