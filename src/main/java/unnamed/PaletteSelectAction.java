/*
 * Applies a chosen palette on click. It writes the updated appearance to the state holder first,
 * then launches the save, and it offers the same step as a value provider.
 */
package unnamed;

/**
 * A palette card's click (kind 1): makes the named palette the appearance's palette, shown at once
 * through the appearance state and saved through the graph's settings stores.
 */
public final class PaletteSelectAction implements Action, ValueProvider {
    public final String name;
    public final Container appearanceState;
    public final CoroutineElement scope;
    public final byte kind;

    public PaletteSelectAction(String name, Container appearanceState, CoroutineElement scope, byte kind) {
        this.name = name;
        this.appearanceState = appearanceState;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Mask 6 keeps mode and holoStyle; autoRotate and updatedAt are given.
        Appearance current = (Appearance) appearanceState.getValue();
        Appearance updated = Appearance.copy(current, name, null, null, current.autoRotate, System.currentTimeMillis(), 6);
        // Set before the save is launched, so the state changes whatever the save then does.
        appearanceState.setValue(updated);
        SettingsComposables.launchTask(scope, updated);
    }

    @Override
    public Object get() {
        // get runs the click and returns Unit, so the action can also be used where a value
        // provider is expected.
        run();
        return kotlin.Unit.INSTANCE;
    }
}
