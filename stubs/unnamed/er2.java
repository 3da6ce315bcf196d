// Stand-in for kotlin-reflect's Modality (renamed).
package unnamed;

public enum er2 {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
