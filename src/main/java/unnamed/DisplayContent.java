package unnamed;

/**
 * The appearance section's content under the settings screen's name: the palette panel
 * (PalettePanelContent) for the appearance state, the palette catalogue and the dark flag.
 */
public final class DisplayContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final CoroutineElement scope;
    public final Container appearanceState;
    public final UiSettings palettes;
    public final boolean darkMode;

    public DisplayContent(CoroutineElement scope, Container appearanceState, UiSettings palettes, boolean darkMode) {
        this.scope = scope;
        this.appearanceState = appearanceState;
        this.palettes = palettes;
        this.darkMode = darkMode;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        // The card's column scope: the panel takes it under the renamed ValueProvider type and only checks it.
        Object column = columnScope != null ? columnScope : (ValueProvider) () -> kotlin.Unit.INSTANCE;
        return new PalettePanelContent(scope, appearanceState, palettes, darkMode).run(column, composer, changed);
    }
}
