// Stand-in for the captures of Compose foundation's text field SetSelection semantics action (renamed): the offset
// mapping, the enabled flag, the current value, the selection manager and the legacy text field state.
package unnamed;

public final class SelectionSetter {
    public final OffsetBackMap offsetMapping;
    public final boolean enabled;
    public final TextValue value;
    public final SelectionModes manager;
    public final ValueChangeTarget textState;

    public SelectionSetter(OffsetBackMap offsetMapping, boolean enabled, TextValue value, SelectionModes manager,
            ValueChangeTarget textState) {
        this.offsetMapping = offsetMapping;
        this.enabled = enabled;
        this.value = value;
        this.manager = manager;
        this.textState = textState;
    }

    /** OffsetMapping.transformedToOriginal as the action calls it. */
    public interface OffsetBackMap {
        int toOriginal(int offset);
    }

    /** The selection manager's modes as the action sets them. */
    public interface SelectionModes {
        void setSelectionMode(boolean on);

        void setToolbarShown(boolean shown);

        void setHandle(HandleKind handle);
    }

    /** The legacy text field state's value callback. */
    public static final class ValueChangeTarget {
        public final Callback1 onValueChange;

        public ValueChangeTarget(Callback1 onValueChange) {
            this.onValueChange = onValueChange;
        }
    }
}
