// Stand-in for a renamed library piece: IterableSource.
package unnamed;

public class IterableSource {
}
