/*
 * Runs a one-off connection check and returns a German result line. A throwaway client connects,
 * and its listener writes the connected flag or the failure reason into shared refs. run polls
 * those refs until one is set or the wait ends, then always disconnects.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * "Verbindung testen": the printer client in test mode (its state listener of kind 0 sets a flag on CONNECTED
 * and keeps the failure reason) connects to the entered printer over MQTT/TLS with user bblp and the access
 * code, then disconnects. Nothing is stored but the certificate pin of a saved printer.
 */
public final class ConnectionTest {
    /** How long the test waits for the printer. */
    static final long WAIT_MILLIS = 12_000;

    private ConnectionTest() {
    }

    /** The outcome line: success with the model the serial names, or the failure and its reason. */
    public static String run(PrinterInput input, String accessCode, long printerId, PrinterRepository repository) {
        Ref.BooleanRef connected = new Ref.BooleanRef();
        Ref.ObjectRef<String> reason = new Ref.ObjectRef<>();
        // A null access code is sent as empty.
        PrinterInfo info = new PrinterInfo(String.valueOf(printerId), (String) input.host, (String) input.serialNumber,
                accessCode != null ? accessCode : "");
        nh1 traffic = value -> kotlin.Unit.INSTANCE;
        PrinterClient client = new PrinterClient(info, traffic, new JobListener(connected, reason, (byte) 0),
                new Timer(repository.database));
        try {
            client.connect(null);
            long deadline = System.currentTimeMillis() + WAIT_MILLIS;
            // Polls every 100 ms, so the 12 s wait is at most about 120 rounds; it ends early on
            // success or on a reported failure.
            while (!connected.element && reason.element == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
        } catch (InterruptedException interrupted) {
            // Keeps the interrupt visible to the caller.
            Thread.currentThread().interrupt();
        } catch (RuntimeException failed) {
            reason.element = failed.getMessage();
        } finally {
            client.disconnect();
        }
        if (connected.element) {
            String serial = (String) input.serialNumber;
            // An empty serial skips the lookup. A known family adds its model code after
            // "Verbindung erfolgreich · ".
            PrinterModel model = serial.isEmpty() ? PrinterModel.UNKNOWN : ResultUtils.modelForSerial(serial);
            return "Verbindung erfolgreich" + (model.family != PrinterFamily.UNKNOWN ? " · " + model.code : "");
        }
        return "Verbindung fehlgeschlagen: " + (reason.element != null ? reason.element : "keine Antwort");
    }
}
