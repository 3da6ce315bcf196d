// Stand-in for the renamed helper that hands a delivered payload, its result and action key on to the action's callback.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DeliveryLauncher {
    private DeliveryLauncher() {
    }

    /** Hands task on to callback and returns what the callback returns. */
    public static Object launch(DeliveryTask task, Function1 callback) {
        return callback.invoke(task);
    }
}
