/*
 * Gathers adapters for the printer MQTT client: typealiases and extension properties that expose
 * shared types under the client's names, a no-op serial callback, and the two connection
 * listeners. ConnectionListener runs on connect, resetting attempts and subscribing.
 * DisconnectionListener runs on loss, recording the cause and scheduling a delayed reconnect in
 * the given scope. Both read and write the client's attempts and state, so attempts counts
 * failures since the last successful connect.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The printers' pinned TLS certificates the client's trust manager reads and pins (Timer keeps them). */
typealias CertificateStore = Timer

/** The reachability check the client runs between waits: TelemetryCoroutine kind 6 (TCP connect to the printer). */
typealias ClientTask = TelemetryCoroutine

/** The handler of incoming publishes: ReportTopicHandler (learns the serial, forwards matching reports). */
typealias IncomingMessageHandler = ReportTopicHandler

/** The printer's id (PrinterInfo.id) under its renamed name. */
val PrinterInfo.a: String get() = id

/** The printer's host (PrinterInfo.host) under its renamed name. */
val PrinterInfo.b: String get() = host

/** The printer's serial (PrinterInfo.serial) under its renamed name. */
val PrinterInfo.c: String get() = serial

/** The printer's access code (PrinterInfo.accessCode) under its renamed name. */
val PrinterInfo.d: String get() = accessCode

/** The client's state listener (JobListener) under the client's names: i its kind, j and k its two fields. */
val JobListener.i: Int get() = kind.toInt()
val JobListener.j: Any? get() = first
val JobListener.k: Any? get() = second

/** The client's default serial callback (kind 20): a learned serial needs no further handling. */
class DefaultCallbacks(@JvmField val kind: Int) : nh1 {
    /**
     * Returns Unit for any value and has no side effect.
     */
    override fun G(value: Any?): Any? = Unit
}

/**
 * Told when the MQTT link is up: attempts start over, the state turns CONNECTED, and the reports are
 * subscribed: the printer's own report topic when its serial is known, else device/+/report (the first
 * report topic then names the serial).
 */
class ConnectionListener(@JvmField val client: PrinterClient) : java.util.function.Consumer<Any?> {
    override fun accept(mqttClient: Any?) {
        client.attempts = 0
        client.updateState(ConnectionState.CONNECTED, null)
        // With no connection holder nothing is subscribed, though the state has already turned
        // CONNECTED.
        val holder = client.connection ?: return
        val serial = client.deviceId
        if (serial != null) {
            // A known serial hands the subscription to sendReport and skips the wildcard path
            // below.
            client.sendReport(holder, serial)
            return
        }
        val subscribe = zh(holder)
        val subscription = StateHolder(5, false)
        subscription.k = hx2.a
        // The MQTT + wildcard matches one topic level, so the report topic of any serial is
        // received.
        subscription.j = o43.k("device/+/report")
        subscribe.k = subscription
        subscribe.I()
        subscribe.K()
    }
}

/**
 * Told when the MQTT link is lost or could not be made: unless the client was stopped, the state turns
 * DISCONNECTED with the cause, and a new connect is tried in the scope after a back-off that doubles per
 * attempt (2 s up to 60 s).
 */
class DisconnectionListener(
    @JvmField val client: PrinterClient,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
) : java.util.function.BiConsumer<Any?, Throwable?> {
    override fun accept(mqttClient: Any?, cause: Throwable?) {
        // A stopped client neither counts the failure nor schedules a reconnect.
        if (client.state == ConnectionState.STOPPED) return
        client.attempts++
        client.updateState(ConnectionState.DISCONNECTED, cause?.message ?: cause?.javaClass?.simpleName)
        // Attempt 1 gives 1000 shl 1 = 2000 ms, 2 gives 4000, and 5 gives 32000. Attempt 6 gives
        // 64000, capped to 60000, and the shift is clamped at 6, so later attempts stay at 60000
        // and the shift never overflows.
        val backoff = minOf(60_000L, 1000L shl minOf(client.attempts, 6))
        val core = mqttClient as k03
        scope.launch {
            delay(backoff)
            val holder = client.connection
            // During the wait the client may have stopped or moved to another connection. The
            // reconnect runs only if the holder still wraps this same core, compared by identity,
            // so a stale listener never revives a replaced connection.
            if (client.state != ConnectionState.STOPPED && holder != null && (holder.k as mv2).a === core) {
                client.updateState(ConnectionState.CONNECTING, null)
                core.reconnect()
            }
        }
    }
}
