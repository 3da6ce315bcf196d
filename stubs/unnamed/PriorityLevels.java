// Stand-in for a renamed holder of component priority levels (only the normal level is read).
package unnamed;

public final class PriorityLevels {
    /** The priority a component has unless it says otherwise. */
    public static final int normal = 0;

    private PriorityLevels() {
    }
}
