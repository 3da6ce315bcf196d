// Stand-in for the MQTT client's runtime context: its executors.
package unnamed;

import java.util.concurrent.Executor;

public final class ClientContext {
    public final Executors executors;

    public ClientContext(Executor scheduler) {
        this.executors = new Executors(scheduler);
    }

    /** The executors the client's flows are observed on. */
    public static final class Executors {
        public final Executor scheduler;

        public Executors(Executor scheduler) {
            this.scheduler = scheduler;
        }
    }
}
