// Stand-in for Compose foundation's LazyLayoutMeasureScopeImpl (renamed): a lazy layout's item content factory and the subcompose scope it measures in.
package unnamed;

public final class MeasureBlock {
    public final ItemBinding binding;
    public final f15 scope;

    public MeasureBlock(ItemBinding binding, f15 scope) {
        this.binding = binding;
        this.scope = scope;
    }
}
