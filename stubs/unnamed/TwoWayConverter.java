// Stand-in for Compose animation's TwoWayConverter (renamed): a value to and from its vector.
package unnamed;

import java.util.function.Function;

public final class TwoWayConverter {
    public final Function<Object, Object> toVector;
    public final Function<Object, Object> fromVector;

    public TwoWayConverter(Function<Object, Object> toVector, Function<Object, Object> fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
