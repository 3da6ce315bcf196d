package unnamed

import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

/**
 * MQTT client for one printer over TLS on port 8883. Only whitelisted commands are published, and
 * only to the printer's own request topic.
 */
class PrinterClient @JvmOverloads constructor(
    @JvmField val config: PrinterInfo,
    @JvmField val eventSink: nh1,
    val stateMachine: JobListener,
    certificates: CertificateStore,
    val timeoutMillis: Long = 10_000,
    @JvmField val scheduler: nh1 = DefaultCallbacks(20)
) {
    @JvmField var connection: StateHolder? = null
    var executor: ThreadPoolExecutor? = null
    var ownedScope: mh0? = null
    @JvmField var scope: mh0? = null

    @JvmField @Volatile
    var attempts = 0
    @Volatile
    var seenTraffic = false
    @Volatile
    var lastMessageAt: Long? = null

    @JvmField val clock: dh1 = WallClock.p
    val trustManager = PrinterTrustManager(config.a, config.c, certificates)
    /**
     * A conflated channel keeps only the latest item, so a burst of incoming messages wakes
     * awaitCondition once rather than once per message.
     */
    val traffic = Channel<Any?>(Channel.CONFLATED)

    @JvmField @Volatile
    var state = BambuConnectionState.DISCONNECTED
    @JvmField @Volatile
    var deviceId: String? = config.c.ifEmpty { null }

    fun publish(message: PrinterCommand)
    {
        val active = connection
        // When there is no connected client, the message is dropped without being queued or
        // raising an error.
        if (active == null || (active.k as mv2).a.j.get() != t03.CONNECTED) return
        val serial = deviceId ?: return
        val target = "device/$serial/request"
        val payload = message.i
        // Only whitelisted commands to this printer's own request topic may be sent.
        val allowed = !i05.r0(serial) && serial.none { i05.g0("+#/", it) } &&
            target == "device/$serial/request" && PrinterCommand.l.any { it.i == payload }
        if (!allowed) {
            throw ReadOnlyViolationException("Nur-Lesen verletzt: erlaubt sind nur pushall und get_version an den eigenen Drucker.", 0)
        }
        sf5.c0(target, "Topic")
        x43.a(target, "Topic")
        x43.b(target, "Topic")
        // A wildcard in the topic ends the send here, and nothing is published.
        val hashIndex = target.indexOf('#')
        if (hashIndex != -1) {
            s52.i("Topic [", target, "] must not contain multi level wildcard (#), found at index ", hashIndex, ".")
            return
        }
        val plusIndex = target.indexOf('+')
        if (plusIndex != -1) {
            s52.i("Topic [", target, "] must not contain single level wildcard (+), found at index ", plusIndex, ".")
            return
        }
        val o = o03(target)
        // At-most-once delivery means a lost request is not retransmitted.
        val j = j33.AT_MOST_ONCE
        val bytes = message.i.toByteArray(Charsets.UTF_8)
        val buffer = ByteBuffer.wrap(bytes)
        val xw = xw2(c33(o, buffer, j, false, Long.MAX_VALUE, null, null, null, null, v43.c))
        sf5.d0(xw, xw2::class.java, "Publish")
        val b = xw.b
        val future = CompletableFuture<Any?>()
        val j2 = active.j as r12
        val c2 = ni.C(b)
        val j3 = j2.j as mv2
        val a1 = j3.a
        val pd = c03(a1, c2, 0).l(a1.b.b)
        val of = of4()
        pd.w(of)
        of.whenComplete(lv2(future, 4))
        // The request is logged as soon as it is dispatched, without waiting for the publish
        // future to complete.
        eventSink.G(TrafficEntry((clock.f() as Number).toLong(), TrafficDirection.OUT, "request", message.i))
    }
    fun updateState(next: BambuConnectionState, reason: String?) {
        // STOPPED holds until the next connect, so late callbacks after disconnect cannot move the
        // state back to CONNECTING or CONNECTED.
        if (state == BambuConnectionState.STOPPED && next != BambuConnectionState.STOPPED) return
        state = next
        // stateMachine.i picks the sink. 0 sets flags on the holders, and any other value records
        // the state with a timestamp.
        when (stateMachine.i) {
            0 -> {
                val j = stateMachine.j as kotlin.jvm.internal.Ref.BooleanRef
                val k = stateMachine.k as kotlin.jvm.internal.Ref.ObjectRef<String?>
                if (next == BambuConnectionState.CONNECTED) j.element = true
                if (reason != null) k.element = reason
            }
            else -> {
                val j = stateMachine.j as TelemetryRecorder
                val k = stateMachine.k as StateMachine
                j.eventBuffer.h(StateEvent(next, reason, (k.clock.get() as Number).toLong()))
            }
        }
    }
    /**
     * Throws if a connection exists, so call disconnect first. A scope created here is owned and
     * cancelled by disconnect; a parent scope is never cancelled.
     */
    fun connect(parentScope: mh0?) {
        if (connection != null) error("läuft bereits")
        val activeScope: mh0
        if (parentScope == null) {
            activeScope = ie5.a(yy3.T(xe3.a(), mq0.k))
            ownedScope = activeScope
        } else {
            activeScope = parentScope
        }
        scope = activeScope
        val w: w03 = v03()
        val host = config.b
        sf5.c0(host, "Server host")
        w.b = host
        val a1 = w.a
        if (a1 != null) {
            w.c = a1.port
            w.a = null
        }
        // The port is always 8883 and is not taken from the config.
        sf5.s0(8883, "Server port")
        w.c = 8883
        val a2 = w.a
        if (a2 != null) {
            val address = a2.address
            if (address != null) {
                w.b = address
            } else {
                w.b = a2.hostString
            }
            w.a = null
        }
        val e = timeoutMillis
        // Only the socket phase is capped at 5 s. With the default 10_000, the socket timeout is
        // 5000 ms and the MQTT connect timeout is 10000 ms.
        val socketTimeout = min(e, 5000L)
        val unit = TimeUnit.MILLISECONDS
        sf5.f0(unit, "Time unit")
        sf5.i0(socketTimeout, "Socket connect timeout in milliseconds")
        w.e = socketTimeout.toInt()
        sf5.i0(e, "MQTT connect timeout in milliseconds")
        w.f = e.toInt()
        val d = w.d
        val ce = ce0(w, 2)
        val s = s03(d, ce)
        // TLS setup backed by the printer-specific trust manager.
        val pw = PrinterTrustManagerFactorySpi(trustManager)
        val ow = PrinterTrustProvider()
        val nw = PrinterTrustManagerFactory(pw, ow)
        val fw = PrinterHostnameVerifier()
        val a3 = s.a
        ce.apply(r03(nw, a3, fw))
        val yw = yw2()
        yw.g = o03.m
        yw.h = u03.e
        val c = n03.c
        // The client identifier is derived from a fresh random UUID on each connect.
        val s1 = UUID.randomUUID().toString()
        val s2 = "bt-" + i05.R0(8, s1)
        x43.a(s2, "Client identifier")
        x43.b(s2, "Client identifier")
        yw.g = o03(s2)
        val u = w.a()
        sf5.d0(u, u03::class.java, "Transport config")
        yw.h = u
        yw.a = u.a
        yw.d = u.b
        yw.e = u.c
        yw.f = u.d
        // The username is fixed and the password comes from config.d.
        val x = x43.g("bblp", "Username")
        val bytes = config.d.toByteArray(Charsets.UTF_8)
        // MQTT encodes binary data with a two-byte length prefix, so 65535 bytes is the largest
        // password it can carry.
        if (bytes.size > 65535) {
            throw IllegalArgumentException("Password can not be encoded as binary data. Maximum length is 65535 bytes, but was ${bytes.size} bytes.")
        }
        val buffer = ByteBuffer.wrap(bytes)
        val p = p33(x, buffer)
        sf5.d0(zw2(p), zw2::class.java, "Simple auth")
        yw.k = p
        val gw = ConnectionListener(this)
        var i = yw.i
        if (i == null) {
            // Listener lists are created on demand before each listener is added.
            i = yb(0)
            yw.i = i
        }
        i.a(gw)
        val hw = DisconnectionListener(this, activeScope)
        var j = yw.j
        if (j == null) {
            j = yb(0)
            yw.j = j
        }
        j.a(hw)
        val k = yw.k
        val j2 = if (k == null) j03.k else j03(k, 0)
        val g1 = yw.g
        val u1 = yw.a()
        val i1 = yw.i
        val i2 = aq1.i
        val gq: gq1 = if (i1 == null) i2 else i1.c()
        val j3 = yw.j
        val gq2: gq1 = if (j3 != null) j3.c() else i2
        val k1 = k03(g1, u1, c, j2, gq, gq2)
        val mv = mv2(k1)
        val r = r12(mv, 11)
        val bg = StateHolder(r, mv, 11)
        val queue = LinkedBlockingQueue<Runnable>()
        val rd = ClientThreadFactory(this, 1)
        val policy = ThreadPoolExecutor.DiscardPolicy()
        // One worker thread with an unbounded queue means tasks never pile past a rejection limit.
        // DiscardPolicy only drops tasks submitted after shutdown.
        val executor = ThreadPoolExecutor(1, 1, 0L, unit, queue, rd, policy)
        this.executor = executor
        // Incoming publishes are handled on the single worker thread.
        val iw = IncomingMessageHandler(this, bg)
        val kv = kv2(iw, 0)
        val ee = ee1(k1)
        val t = t71(executor)
        val i3 = vd1.i
        fs5.Z(i3, "bufferSize")
        zd1(ee, t, i3, 1).a(d03(kv))
        // The connection is stored before the connect request, but publish still returns early
        // until the client reports CONNECTED.
        connection = bg
        state = BambuConnectionState.DISCONNECTED
        updateState(BambuConnectionState.CONNECTING, null)
        // Keep alive is 30 seconds.
        sf5.s0(30, "Keep alive")
        val c3 = v43.c
        val h = h13.h
        val e1 = e13(30, true, 0L, h, null, c3)
        sf5.d0(wv2(e1), wv2::class.java, "Connect")
        val future = CompletableFuture<Any?>()
        sf5.d0(e1, e13::class.java, "Connect")
        val pd = d13(k1, e1).l(c.b)
        val of = of4()
        pd.w(of)
        of.whenComplete(lv2(future, 2))
    }
    fun disconnect() {
        // STOPPED is set first so that callbacks fired during teardown are ignored. Failures from
        // disconnectAsync are swallowed.
        updateState(BambuConnectionState.STOPPED, null)
        val active = connection
        if (active != null) runCatching { active.disconnectAsync() }
        connection = null
        executor?.shutdown(); executor = null
        val owned = ownedScope
        if (owned != null) ie5.l(owned, null)
        ownedScope = null; scope = null
    }

    fun sendReport(bg: StateHolder, s: String) {
        val zh1 = zh(bg)
        val topic = "device/$s/report"
        // The holder is created once with hx2.a and reused on later calls, and only its topic is
        // replaced.
        var k = zh1.k as StateHolder?
        if (k == null) {
            k = StateHolder(5, false)
            k.k = hx2.a
            zh1.k = k
        }
        k.j = o43.k(topic)
        zh1.I()
        val future = zh1.K()
        val l = Callback(this, 21)
        future.whenComplete(CompletionHandlerImpl2(l, 2))
    }

    /**
     * Returns true if traffic was seen since the last call or arrives before limitMillis. With
     * observe, the wait is split into slices of at most 5 s, and ClientTask runs between slices; a
     * true result ends the wait. For example, limitMillis 12000 waits 5000, 5000, then 2000.
     */
    suspend fun awaitCondition(
        limitMillis: Long,
        observe: Boolean,
    ): Boolean
    {
        if (seenTraffic) {
            // The flag is consumed so that one earlier arrival satisfies only one call.
            seenTraffic = false
            return true
        }
        val deadline = (clock.f() as Number).toLong() + limitMillis

        while (true) {
            val remaining = deadline - (clock.f() as Number).toLong()
            if (remaining <= 0L) return false
            val wait = if (observe) min(remaining, 5000L) else remaining
            // Wakes up on incoming traffic or when the wait slice runs out.
            val received = select<Boolean> {
                traffic.onReceive { true }
                onTimeout(wait) { false }
            }
            if (received) return true
            // ClientTask is skipped once the deadline has passed.
            if (observe && deadline - (clock.f() as Number).toLong() > 0L) {
                if (withContext(mq0.k, ClientTask(this, null, 6)) as Boolean) return true
            }
        }
    }

    /** traffic under the name the connection watcher offers to from Java (the same channel). */
    @JvmField
    val eventChannel: Channel<Any?> = traffic

    /** publish under the name the telemetry recorder calls it. */
    fun send(message: PrinterCommand) = publish(message)
}
