// Stand-in for the renamed default value codec (an object).
package unnamed;

public final class ValueCodecDefaults implements ValueCodec {
    public static final ValueCodecDefaults INSTANCE = new ValueCodecDefaults();

    private ValueCodecDefaults() {
    }
}
