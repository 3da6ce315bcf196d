// Stand-in for Compose UI's LayoutDirection (renamed).
package unnamed;

public enum kb2 {
    Ltr,
    Rtl
}
