// Stand-in for kotlin-reflect's TypeProjectionImpl: a type with its variance.
package unnamed;

public final class SimpleProjection implements ProjectionModel {
    public final TypeModel type;
    public final VarianceKind variance;

    public SimpleProjection(TypeModel type, VarianceKind variance) {
        this.type = type;
        this.variance = variance;
    }

    public SimpleProjection(TypeModel type) {
        this(type, VarianceKind.INVARIANT);
    }
}
