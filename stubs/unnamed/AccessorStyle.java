// Stand-in for kotlin-reflect's PropertyAccessorRenderingPolicy (renamed).
package unnamed;

public enum AccessorStyle {
    PRETTY,
    DEBUG,
    NONE
}
