// Stand-in for Compose UI's merge of derived ruler values (renamed): the largest or smallest provided value.
package unnamed;

public final class Interpolation {
    private Interpolation() {
    }

    /**
     * The largest (useGreater) or smallest value the rulers have in scope, skipping rulers without
     * a value; defaultValue when none has one.
     */
    public static Object evaluate(Interpolator scope, boolean useGreater, yn1[] rulers, float defaultValue) {
        float value = Float.NaN;
        for (yn1 ruler : rulers) {
            float rulerValue = scope.current(ruler, Float.NaN);
            if (Float.isNaN(rulerValue)) {
                continue;
            }
            if (Float.isNaN(value)) {
                value = rulerValue;
            } else {
                value = useGreater ? Math.max(value, rulerValue) : Math.min(value, rulerValue);
            }
        }
        return Float.isNaN(value) ? defaultValue : value;
    }
}
