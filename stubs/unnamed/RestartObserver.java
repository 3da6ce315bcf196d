// Stand-in for the lifecycle observer androidx.savedstate adds on attach (renamed): saving state is
// allowed from ON_START and stops at ON_STOP.
package unnamed;

public final class RestartObserver {
    public final SavedStateController controller;
    public final byte kind;

    public RestartObserver(SavedStateController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    /** event is the lifecycle event's name (ON_START, ON_STOP, ...). */
    public void onStateChanged(Object source, Object event) {
        String name = String.valueOf(event);
        if (name.equals("ON_START")) {
            controller.allowRestore = true;
        } else if (name.equals("ON_STOP")) {
            controller.allowRestore = false;
        }
    }
}
