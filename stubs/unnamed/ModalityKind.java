// Stand-in for kotlin-reflect's Modality: whether a member may be overridden.
package unnamed;

public enum ModalityKind {
    FINAL,
    SEALED,
    OPEN,
    ABSTRACT
}
