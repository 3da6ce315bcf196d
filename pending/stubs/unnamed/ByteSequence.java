// Stand-in for a renamed library class (ByteSequence).
package unnamed;

public class ByteSequence {
}
