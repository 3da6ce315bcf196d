// Stand-in for kotlin-reflect's Modality (renamed).
package unnamed;

public enum Modality {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
