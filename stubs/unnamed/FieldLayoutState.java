// Stand-in for Compose foundation's LegacyTextFieldState as the magnifier reads it (renamed).
package unnamed;

public abstract class FieldLayoutState {
    /** textDelegate: its value is the shown text's layout. */
    public ValueBox source;

    /** layoutResult: the proxy of the last layout, null before the first. */
    public abstract LayoutResult result();
}
