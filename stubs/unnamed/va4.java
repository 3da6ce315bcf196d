// Stand-in for Compose text's ResolvedTextDirection (renamed).
package unnamed;

public enum va4 {
    Ltr,
    Rtl
}
