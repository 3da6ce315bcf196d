/*
 * Gives the live event sink the holder's printer-state flow, handing back the same flow object on
 * every call.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** The dashboard's control panel as the live event sink sees it: the live printer states of the server context. */
public final class ControlPanelHolder {
    public final DatabaseHolder holder;

    public ControlPanelHolder(DatabaseHolder holder) {
        this.holder = holder;
    }

    /** The live printer-state map. */
    public StateFlow states() {
        return holder.stateMap;
    }
}
