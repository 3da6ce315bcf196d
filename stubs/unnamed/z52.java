// Stand-in for kotlin.reflect.KVariance (renamed).
package unnamed;

public enum z52 {
    INVARIANT, IN, OUT
}
