// Stand-in for a renamed value serializer of a key/value pair type.
package unnamed;

public interface ValueCodec {
}
