// Stand-in for kotlin-reflect's TypeUtilsKt (replaceAnnotations, createProjection, hasTypeParameterRecursiveBounds).
package unnamed;

import java.util.List;
import java.util.Set;

public final class TypeUtils {
    private TypeUtils() {
    }

    /** The type with its annotations replaced; a type that already has them is returned as is. */
    public static TypeModel replaceAnnotations(TypeModel type, AnnotationsModel annotations) {
        // The type comes back unchanged only when both the new and the current annotations are
        // empty. type.getAnnotations() throws for a model that does not override it.
        if (!annotations.iterator().hasNext() && !type.getAnnotations().iterator().hasNext()) {
            return type;
        }
        if (type instanceof SimpleTypeModel) {
            SimpleTypeModel simple = (SimpleTypeModel) type;
            return TypeFactory.simpleType(TypeAttrsFactory.fromAnnotations(annotations), simple.constructor(),
                    simple.arguments(), simple.isMarkedNullable());
        }
        if (type instanceof FlexibleKotlinType) {
            FlexibleKotlinType flexible = (FlexibleKotlinType) type;
            return FlexibleTypes.flexibleType((UnwrappedType) replaceAnnotations(flexible.lowerType, annotations),
                    (UnwrappedType) replaceAnnotations(flexible.upperType, annotations));
        }
        // Any model that is neither simple nor flexible throws here. Kotlin's replaceAnnotations
        // handles every type by unwrapping it first.
        throw new UnsupportedOperationException("cannot replace annotations of " + type.getClass().getName());
    }

    /** A projection of type; a variance the parameter already declares becomes invariant. */
    public static ProjectionModel createProjection(TypeModel type, VarianceKind variance, TypeParam parameter) {
        if (parameter != null && parameter.variance() == variance) {
            variance = VarianceKind.INVARIANT;
        }
        return new SimpleProjection(type, variance);
    }

    /**
     * True when one of the parameter's upper bounds refers back to the parameter (not through a
     * parameter in visited), and, given selfConstructor, the bound's constructor is that one.
     */
    public static boolean containsVisited(TypeParam parameter, TypeCtor selfConstructor, Set visited) {
        for (Object bound : parameter.upperBounds()) {
            if (refersTo((TypeModel) bound, parameter.typeConstructor(), visited)
                    && (selfConstructor == null || (bound instanceof SimpleTypeModel
                    && selfConstructor.equals(((SimpleTypeModel) bound).constructor())))) {
                return true;
            }
        }
        return false;
    }

    private static boolean refersTo(TypeModel type, TypeCtor target, Set visited) {
        if (type instanceof FlexibleKotlinType) {
            FlexibleKotlinType flexible = (FlexibleKotlinType) type;
            return refersTo(flexible.lowerType, target, visited) || refersTo(flexible.upperType, target, visited);
        }
        if (!(type instanceof SimpleTypeModel)) {
            return false;
        }
        SimpleTypeModel simple = (SimpleTypeModel) type;
        if (target.equals(simple.constructor())) {
            return true;
        }
        List arguments = simple.arguments();
        for (Object argument : arguments) {
            if (argument instanceof SimpleProjection) {
                TypeModel argumentType = ((SimpleProjection) argument).type;
                // An argument is skipped when its own constructor is in visited. kotlin-reflect
                // instead skips by the declared type parameter at that position, and it also skips
                // star projections.
                if (visited != null && argumentType instanceof SimpleTypeModel
                        && visited.contains(((SimpleTypeModel) argumentType).constructor())) {
                    continue;
                }
                if (refersTo(argumentType, target, visited)) {
                    return true;
                }
            }
        }
        return false;
    }
}
