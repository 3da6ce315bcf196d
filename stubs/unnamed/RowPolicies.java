// Stand-in for Compose foundation's rowMeasurePolicy (remembered per arrangement and alignment).
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowMeasurePolicy(SpacingArranger arrangement, VerticalAlign alignment, Renderer renderer, int changed) {
        renderer.startReplaceGroup(-837807694);
        boolean changedInputs = renderer.changed(arrangement) | renderer.changed(alignment);
        Object value = renderer.rememberedValue();
        // Compose shares one default policy for Start and Top without remembering it; this stub
        // always remembers its own.
        if (changedInputs || value == EmptyMarkers.EMPTY) {
            value = new RowPolicy(arrangement, alignment);
            renderer.updateRememberedValue(value);
        }
        renderer.endReplaceGroup();
        return (RowPolicy) value;
    }

    public static RowPolicy measure(SpacingArranger arrangement, VerticalAlign alignment, Renderer renderer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, renderer, changed);
    }

    public static RowPolicy remember(SpacingArranger arrangement, VerticalAlign alignment, Renderer renderer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, renderer, changed);
    }
}
