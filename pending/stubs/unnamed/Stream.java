// Stand-in for a renamed library piece: Stream.
package unnamed;

public interface Stream {
}
