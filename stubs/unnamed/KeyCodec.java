// Stand-in for a renamed key serializer of a key/value pair type.
package unnamed;

public interface KeyCodec {
}
