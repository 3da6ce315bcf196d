// Stand-in for Compose UI's LayoutDirection (renamed).
package unnamed;

public enum LayoutDirection implements LayoutContext {
    Ltr,
    Rtl
}
