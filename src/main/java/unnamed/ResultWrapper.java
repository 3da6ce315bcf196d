/*
 * Holds one InnerResult, fixed at construction, as a ClassUtils subtype.
 */
package unnamed;

public final class ResultWrapper extends ClassUtils {
    public final InnerResult inner;

    public ResultWrapper(InnerResult inner) {
        this.inner = inner;
    }
}
