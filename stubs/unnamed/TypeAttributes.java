// Stand-in for kotlin-reflect's TypeAttributes of a type, and JavaTypeAttributesKt.toAttributes (its static create).
package unnamed;

public interface TypeAttributes {

    /**
     * TypeUsage.toAttributes(isForAnnotationParameter, upperBoundOfTypeParameter) with the Kotlin
     * default mask: bit 1 drops forAnnotation (false), bit 2 the upper bound. Inflexible, not raw.
     */
    static JavaAttributes create(UsageKind usage, boolean forAnnotation, Object upperBound, int mask) {
        boolean exact = (mask & 1) == 0 && forAnnotation;
        return new JavaAttributes(usage, FlexibilityKind.INFLEXIBLE, false, exact, null, null);
    }
}
