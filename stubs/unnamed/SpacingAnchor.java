// Stand-in for the alignment lambda Compose's Arrangement.spacedBy passes (kind 0: start of the layout).
package unnamed;

public final class SpacingAnchor implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public SpacingAnchor(byte kind) {
        this.kind = kind;
    }

    /** The offset of a block of the given size: always the start. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
