// Stand-in for the renamed default key codec (an object).
package unnamed;

public final class KeyCodecDefaults implements KeyCodec {
    public static final KeyCodecDefaults INSTANCE = new KeyCodecDefaults();

    private KeyCodecDefaults() {
    }
}
