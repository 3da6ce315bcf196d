package unnamed;

/**
 * The appearance section's content under the settings screen's name: the theme and style chips
 * (SettingsComposables.themeOptions and styleOptions), then the palette panel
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
        Renderer renderer = (Renderer) composer;
        // Read once per composition; the click handlers below use this value, not a later one.
        Appearance current = (Appearance) appearanceState.getValue();
        // Theme and hologram style: one chip per option; a click saves the appearance with that choice.
        ComposeViews.row(() -> {
            for (Object item : SettingsComposables.themeOptions) {
                KeyPair option = (KeyPair) item;
                ComposeViews.chip(option.first.equals(current.mode), (ValueProvider) () -> {
                    // The mask bits 1, 4 and 8 keep the current values for the arguments passed as
                    // null or false, so only the mode and the timestamp change.
                    SettingsComposables.launchTask(scope, Appearance.copy(current, null, (String) option.first, null, false,
                            System.currentTimeMillis(), 1 | 4 | 8));
                    return kotlin.Unit.INSTANCE;
                }, (String) option.second, renderer);
            }
        }, renderer);
        ComposeViews.row(() -> {
            for (Object item : SettingsComposables.styleOptions) {
                KeyPair option = (KeyPair) item;
                ComposeViews.chip(option.first.equals(current.holoStyle), (ValueProvider) () -> {
                    // Here the mask bits 1, 2 and 8 keep palette, mode and auto-rotate, so only
                    // the hologram style and the timestamp change.
                    SettingsComposables.launchTask(scope, Appearance.copy(current, null, null, (String) option.first, false,
                            System.currentTimeMillis(), 1 | 2 | 8));
                    return kotlin.Unit.INSTANCE;
                }, (String) option.second, renderer);
            }
        }, renderer);
        // The card's column scope: the panel takes it under the renamed ValueProvider type and only checks it.
        Object column = columnScope != null ? columnScope : (ValueProvider) () -> kotlin.Unit.INSTANCE;
        // The panel's own result is returned as this block's result.
        return new PalettePanelContent(scope, appearanceState, palettes, darkMode).run(column, composer, changed);
    }
}
