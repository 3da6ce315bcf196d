// Stand-in for kotlin-reflect's JavaTypeResolver.makeStarProjection and StarProjectionImpl.
package unnamed;

import java.util.List;

public final class StarProjections {
    private StarProjections() {
    }

    /**
     * A star projection of the parameter; in a supertype, where stars are not allowed, the
     * parameter's star type (its first upper bound) as an invariant argument instead.
     */
    public static ProjectionModel create(TypeParam parameter, JavaAttributes attributes) {
        if (attributes.usage == UsageKind.SUPERTYPE) {
            return new SimpleProjection(starType(parameter));
        }
        return new Star(parameter);
    }

    /** The type a star stands for: the parameter's first upper bound. */
    public static TypeModel starType(TypeParam parameter) {
        // The first upper bound is returned as declared, unlike kotlin-reflect's
        // starProjectionType, which puts star projections for the declaring class's parameters
        // inside that bound.
        List bounds = parameter.upperBounds();
        return (TypeModel) bounds.get(0);
    }

    /** StarProjectionImpl: out-variant over the parameter's star type. */
    public static final class Star implements ProjectionModel {
        public final TypeParam parameter;

        public Star(TypeParam parameter) {
            this.parameter = parameter;
        }

        public TypeModel type() {
            return starType(parameter);
        }

        public VarianceKind variance() {
            return VarianceKind.OUT_VARIANCE;
        }

        @Override
        public String toString() {
            return "*";
        }
    }
}
