/*
 * Insets source whose left, top, right and bottom come from one IntInsets held in mutable state,
 * with a name used for hashing and display. The four getters ignore density and layout direction
 * and return the stored values as they are. setBounds replaces the whole IntInsets at once.
 */
package unnamed;

public final class NamedBoundsHolder implements InsetsProvider {
    public final MutableValue boundsLazy;
    public final String name;

    public NamedBoundsHolder(IntInsets insets, String str) {
        this.name = str;
        // Holding the insets in a mutable state object lets readers of getBounds see the values
        // set through setBounds.
        this.boundsLazy = StateFactory.mutableStateOf(insets);
    }

    @Override
    public final int getBottom(DensityProvider density) {
        return getBounds().bottom;
    }

    @Override
    public final int getTop(DensityProvider density) {
        return getBounds().top;
    }

    @Override
    public final int getRight(DensityProvider density, LayoutDirection direction) {
        return getBounds().right;
    }

    @Override
    public final int getLeft(DensityProvider density, LayoutDirection direction) {
        return getBounds().left;
    }

    public final IntInsets getBounds() {
        return (IntInsets) this.boundsLazy.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedBoundsHolder)) {
            return false;
        }
        // Equality compares only the current bounds, not the name.
        return Closeables.areEqual(getBounds(), ((NamedBoundsHolder) obj).getBounds());
    }

    public final void setBounds(IntInsets insets) {
        this.boundsLazy.setValue(insets);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        int left = getBounds().left;
        int top = getBounds().top;
        int right = getBounds().right;
        int bottom = getBounds().bottom;
        // For the name bar and bounds 0, 0, 0, 300 this gives bar(left=0, top=0, right=0,
        // bottom=300).
        return new StringBuilder(this.name).append("(left=").append(left).append(", top=").append(top).append(", right=")
                .append(right).append(", bottom=").append(bottom).append(")").toString();
    }
}
