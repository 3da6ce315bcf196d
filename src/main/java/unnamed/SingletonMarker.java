package unnamed;

/**
 * Stateless marker: every instance equals every other, so hashCode must give one constant.
 */
public final class SingletonMarker {

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SingletonMarker);
    }

    // All instances are equal, so the hash only folds in fixed property values.
    @Override
    public int hashCode() {
        int result = InheritMode.Inherit.hashCode();
        int intermediateResult = (result + 1221152) * 31 + 1231;
        intermediateResult = intermediateResult * 31 + 1231;
        int finalResult = (intermediateResult * 31 + 2) * 31;
        return finalResult;
    }
}
