// Stand-in for Compose foundation's ValueInsets as the insets listener sets it: named insets values held in
// state (NamedBoundsHolder), replaced by update.
package unnamed;

public final class InsetsValue {
    public final NamedBoundsHolder insets;

    public InsetsValue(String name) {
        this.insets = new NamedBoundsHolder(new IntInsets(0, 0, 0, 0), name);
    }

    /** Replaces the held values. */
    public void update(IntInsets values) {
        insets.setBounds(values);
    }
}
