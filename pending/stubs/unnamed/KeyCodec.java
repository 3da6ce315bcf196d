// Stand-in for a renamed library piece: KeyCodec.
package unnamed;

public class KeyCodec {
}
