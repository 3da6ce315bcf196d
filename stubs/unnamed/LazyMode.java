// Stand-in for kotlin.LazyThreadSafetyMode under a renamed name.
package unnamed;

public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
