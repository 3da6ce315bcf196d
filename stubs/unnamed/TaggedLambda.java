// Stand-in for a renamed merged Kotlin lambda class: as an instance (kind 0) the alignment lambda of Arrangement.spacedBy,
// and statically the when-without-match failure.
package unnamed;

public final class TaggedLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;

    public TaggedLambda(byte kind) {
        this.kind = kind;
    }

    /** A when over an enum that matched no branch: throws NoWhenBranchMatchedException. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The offset of a block of the given size: always the start. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }
}
