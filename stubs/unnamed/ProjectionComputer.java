// Stand-in for kotlin-reflect's RawProjectionComputer.
package unnamed;

public final class ProjectionComputer {
    public final byte kind;

    public ProjectionComputer(byte kind) {
        this.kind = kind;
    }

    /** The projection of an erased argument: out-projected for raw use, else with the parameter's variance. */
    public static ProjectionModel compute(TypeParam parameter, JavaAttributes attributes, BoundEraser eraser, TypeModel erased) {
        return new SimpleProjection(erased, attributes.raw ? VarianceKind.OUT_VARIANCE : parameter.variance());
    }
}
