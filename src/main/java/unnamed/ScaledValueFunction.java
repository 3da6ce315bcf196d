/*
 * Maps a number through a RangeMapping, chosen by kind. Kind 0 clamps the input to [min, max] and
 * then applies the forward transform. Any other kind applies the inverse transform and then clamps
 * its result.
 */
package unnamed;

public final class ScaledValueFunction extends FunctionBase implements Callback2 {
    public final byte kind;
    public final RangeMapping owner;

    public ScaledValueFunction(final RangeMapping owner, final byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object p) {
        switch ((byte) this.kind) {
            case 0: {
                final double double1 = ((Number) p).doubleValue();
                // For example, with min 0 and max 10, an input of 12 is clamped to 10 before the
                // forward transform sees it.
                return owner.forward.transform(MathClamp.clamp(double1, owner.min, owner.max));
            }
            default: {
                final double double1 = ((Number) p).doubleValue();
                final RangeMapping o = owner;
                return MathClamp.clamp(o.inverse.transform(double1), o.min, o.max);
            }
        }
    }
}
