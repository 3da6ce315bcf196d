// Stand-in for Compose foundation's LazyLayoutMeasurePolicy (renamed): measures a lazy layout in its measure scope.
package unnamed;

public interface Measurer {
    MeasureResult measure(MeasureBlock scope, long constraints);
}
