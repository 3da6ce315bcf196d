// Stand-in for Compose animation's TwoWayConverter (renamed): a value to and from its vector.
package unnamed;

import java.util.function.Function;

public final class TwoWayConverter {
    /** The value-to-vector conversion, called as Java's apply and as Kotlin's invoke. */
    public interface ToVector extends Function<Object, Object> {
        default Object invoke(Object value) {
            return apply(value);
        }
    }

    public final ToVector toVector;
    public final Function<Object, Object> fromVector;

    public TwoWayConverter(ToVector toVector, Function<Object, Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
