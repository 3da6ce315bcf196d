// Stand-in for a renamed library enum; the constants the app names, in the library's order.
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
