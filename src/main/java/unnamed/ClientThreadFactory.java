/*
 * Builds the threads the printer client runs its work on, naming each after the client's device
 * id.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the printer client's worker thread: a daemon named after the printer, so it never holds the process. */
public final class ClientThreadFactory implements ThreadFactory {
    public final PrinterClient client;
    public final int kind;

    public ClientThreadFactory(PrinterClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable task) {
        // The id is read each time a thread is made; a null id gives the name suffix "?".
        String serial = client.deviceId;
        Thread thread = new Thread(task, "printer-mqtt-" + (serial == null ? "?" : serial));
        thread.setDaemon(true);
        return thread;
    }
}
