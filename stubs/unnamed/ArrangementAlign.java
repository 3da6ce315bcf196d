// Stand-in for the alignment lambda of Compose's Arrangement.spacedBy (kind 0: Alignment.Start's align(size, layoutDirection)).
package unnamed;

public final class ArrangementAlign implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public ArrangementAlign(byte kind) {
        this.kind = kind;
    }

    /** The offset of a block of the given size: always the start. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
