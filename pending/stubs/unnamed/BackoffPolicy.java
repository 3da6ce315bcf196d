// Stand-in for a renamed library piece (BackoffPolicy); only the members the app calls.
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
