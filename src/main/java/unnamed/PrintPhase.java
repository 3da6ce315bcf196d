/*
 * isActive counts PREPARE, RUNNING, PAUSE and SLICING as a print under way; IDLE, FINISH, FAILED
 * and UNKNOWN are not.
 */
package unnamed;

/** A printer's print stage (gcode_state); IDLE, FINISH and FAILED sit at ordinals 0, 4 and 5. */
public enum PrintPhase {
    IDLE, PREPARE, RUNNING, PAUSE, FINISH, FAILED, SLICING, UNKNOWN;

    /** Whether a print is under way in this phase. */
    public final boolean isActive() {
        return this == PREPARE || this == RUNNING || this == PAUSE || this == SLICING;
    }
}
