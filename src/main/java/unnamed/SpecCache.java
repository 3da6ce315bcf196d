/*
 * Returns a Spec for an arrangement and alignment within a renderer group. The default pair always
 * yields the shared defaultSpec. Any other pair gets a Spec remembered in the renderer, rebuilt
 * only when either argument changed or nothing has been remembered yet.
 */
package unnamed;

public abstract class SpecCache {
    public static final Spec defaultSpec;

    public static final Spec rememberSpec(SpacingArranger arrangement, HorizontalBias alignment, Renderer renderer, int changed) {
        if (arrangement.equals(SpacingPresets.DEFAULT) && alignment.equals(AlignmentPresets.DEFAULT)) {
            renderer.startGroup(-1446604504);
            renderer.endGroup(false);
            return defaultSpec;
        }
        renderer.startGroup(-1446550657);
        // Bits under mask 14 describe arrangement and bits under mask 112 describe alignment. For
        // changed = 4 a change is taken from the bits with no renderer call; for changed = 0,
        // renderer.changed decides.
        int changed1 = ((changed & 14 ^ 6) > 4 && renderer.changed(arrangement) || (changed & 6) == 4 ? 1 : 0) | (((changed & 112 ^ 48) > 32 && renderer.changed(alignment) || (changed & 48) == 32 ? 1 : 0));
        Object value = renderer.rememberedValue();
        // EMPTY means nothing has been remembered yet in this group.
        if (changed1 != 0 || value == EmptyMarkers.EMPTY) {
            value = new Spec(arrangement, alignment);
            renderer.updateRemembered(value);
        }
        Spec spec = (Spec) value;
        renderer.endGroup(false);
        return spec;
    }

    /** rememberSpec under the settings screen's name. */
    public static final Spec measure(SpacingArranger arrangement, HorizontalBias alignment, Renderer renderer, int changed) {
        return rememberSpec(arrangement, alignment, renderer, changed);
    }

    static {
        defaultSpec = new Spec(SpacingPresets.DEFAULT, AlignmentPresets.DEFAULT);
    }
}
