// Stand-in for the Kotlin standard library's LazyThreadSafetyMode.
package unnamed;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
