/*
 * Captures the three arguments and, on each invoke, builds a fresh SettingsContent from them. It
 * applies that content to the grid scope and returns what apply returns; nothing is cached between
 * calls.
 */
package unnamed;

/**
 * The settings grid's item builder under the settings screen's name: the items SettingsContent
 * adds for the run state, the maintenance flag and the restart action.
 */
public final class GridContent implements Callback2 {
    public final Container runState;
    public final boolean maintenanceMode;
    public final ValueProvider onRestart;

    public GridContent(Container runState, boolean maintenanceMode, ValueProvider onRestart) {
        this.runState = runState;
        this.maintenanceMode = maintenanceMode;
        this.onRestart = onRestart;
    }

    @Override
    public Object invoke(Object gridScope) {
        return new SettingsContent(runState, maintenanceMode, onRestart).apply(gridScope);
    }
}
