/*
 * Applies Interpolation.evaluate to an Interpolator and a Float position using the stored stops;
 * the boolean passed is false when mode is 0 and true for every other mode.
 */
package unnamed;

public final class InterpolatedFunction
implements CoroutineBlock {
    public final byte mode;
    public final yn1[] stops;

    public InterpolatedFunction(yn1[] stopPoints, byte by) {
        this.mode = by;
        this.stops = stopPoints;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte by = this.mode;
        yn1[] stopPoints = this.stops;
        // The second argument must be a non-null Float, because unboxing null throws here.
        float f = (Float)object2;
        switch (by) {
            default: {
                return Interpolation.evaluate((Interpolator)object, true, stopPoints, f);
            }
            case 0: 
        }
        return Interpolation.evaluate((Interpolator)object, false, stopPoints, f);
    }
}
