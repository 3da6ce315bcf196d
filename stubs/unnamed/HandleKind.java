// Stand-in for Compose foundation's HandleState enum (renamed).
package unnamed;

public enum HandleKind {
    None, Selection, Cursor
}
