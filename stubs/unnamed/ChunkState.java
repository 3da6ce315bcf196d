// Stand-in for a renamed Ktor server value the response header copy is built with and does not keep.
package unnamed;

public final class ChunkState {
}
