// Stand-ins for the bundled MQTT client's and RxJava's renamed internals that PrinterClient calls (client
// builder, transport and TLS config, client state, connect/publish/subscribe messages, flows and futures):
// an MQTT 3.1.1 client over the JDK's TLS socket with plain framing; incoming PUBLISH is read by PublishPacketDecoder,
// SUBACK by SubAckDecoder.
package unnamed

import io.netty.buffer.Unpooled
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import java.util.function.BiConsumer
import java.util.function.Consumer
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.TrustManagerFactory

/** The client's state (MqttClientState). */
enum class t03 { DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTED_RECONNECT, CONNECTING_RECONNECT }

/** QoS of the client (MqttQos): the build's Qos. */
typealias j33 = Qos

/** Username/password auth (MqttSimpleAuth). */
typealias p33 = MqttSimpleAuth

/** The client's read-only list (ImmutableList). */
typealias gq1 = Entries

/** ImmutableList.of(): the empty list. */
object aq1 {
    @JvmField val i: Entries = Entries.builder(0).build()
}

/** User properties of a message (MqttUserPropertiesImpl); c is the empty set. */
class v43 {
    companion object {
        @JvmField val c = v43()
    }
}

/** An MQTT UTF-8 name: client identifier or topic (MqttClientIdentifierImpl / MqttTopicImpl); m is the empty id. */
class o03(@JvmField val value: String) {
    override fun toString() = value
    override fun equals(other: Any?) = other is o03 && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val m = o03("")
    }
}

/** MqttTopicFilterImpl.of: a topic filter, '#' only last, wildcards only as whole levels. */
object o43 {
    fun k(filter: String): o03 {
        x43.a(filter, "Topic filter")
        x43.b(filter, "Topic filter")
        val levels = filter.split('/')
        levels.forEachIndexed { index, level ->
            if (level.contains('#') && (level != "#" || index != levels.size - 1)) {
                throw IllegalArgumentException("Topic filter [$filter] contains misplaced multi level wildcard (#).")
            }
            if (level.contains('+') && level != "+") {
                throw IllegalArgumentException("Topic filter [$filter] contains misplaced single level wildcard (+).")
            }
        }
        return o03(filter)
    }
}

/** Mqtt3 QoS of a subscription: a is at most once. */
object hx2 {
    @JvmField val a: Qos = Qos.AT_MOST_ONCE
}

/** A PUBLISH to send (MqttPublish). */
class c33(
    @JvmField val topic: o03,
    @JvmField val payload: ByteBuffer?,
    @JvmField val qos: j33,
    @JvmField val retain: Boolean,
    @JvmField val messageExpiryInterval: Long,
    @JvmField val payloadFormatIndicator: Any?,
    @JvmField val contentType: Any?,
    @JvmField val responseTopic: Any?,
    @JvmField val correlationData: Any?,
    @JvmField val userProperties: v43,
)

/** The Mqtt3 view of a publish (Mqtt3PublishView); b is the publish. */
class xw2(@JvmField val b: c33)

/** The Mqtt3 view of simple auth (Mqtt3SimpleAuthView). */
class zw2(@JvmField val a: p33)

/**
 * Connect restrictions (MqttConnectRestrictions); h is the default. The MQTT 5 CONNECT encoder also reads the topic
 * alias maximum and the problem/response information requests, which default as MQTT 5.0 says (0, true, false).
 */
class h13(
    @JvmField val receiveMaximum: Int,
    @JvmField val maximumPacketSize: Int,
    @JvmField val topicAliasMaximum: Int = 0,
    @JvmField val requestProblemInfo: Boolean = true,
    @JvmField val requestResponseInfo: Boolean = false,
) {
    companion object {
        @JvmField val h = h13(65535, 268435460)
    }
}

/** A CONNECT to send (MqttConnect): keep alive in seconds, clean session, session expiry, restrictions, auth, properties. */
class e13(
    @JvmField val keepAlive: Int,
    @JvmField val cleanStart: Boolean,
    @JvmField val sessionExpiryInterval: Long,
    @JvmField val restrictions: h13,
    @JvmField val simpleAuth: p33?,
    @JvmField val userProperties: v43,
)

/** The Mqtt3 view of a connect (Mqtt3ConnectView). */
class wv2(@JvmField val a: e13)

/** TLS config (MqttClientSslConfigImpl): trust manager factory, key manager factory, hostname verifier. */
class r03(
    @JvmField val trustManagerFactory: TrustManagerFactory?,
    @JvmField val keyManagerFactory: Any?,
    @JvmField val hostnameVerifier: HostnameVerifier?,
)

/** The nested TLS config builder (MqttClientSslConfigImplBuilder.Nested); a is the key manager factory. */
class s03(config: r03?, @JvmField val parent: ce0) {
    @JvmField var a: Any? = config?.keyManagerFactory
}

/** The nested builder's hand-back (kind 2): the built TLS config goes into the transport builder. */
class ce0(@JvmField val target: w03, @JvmField val kind: Int) {
    fun apply(config: r03): w03 {
        target.d = config
        return target
    }
}

/** Transport config (MqttTransportConfigImpl): server address, TLS, socket and MQTT connect timeouts (ms); e is the default. */
class u03(@JvmField val a: InetSocketAddress, @JvmField val b: r03?, @JvmField val c: Int, @JvmField val d: Int) {
    companion object {
        @JvmField val e = u03(InetSocketAddress.createUnresolved("localhost", 1883), null, 10_000, 60_000)
    }
}

/** The transport config builder (MqttTransportConfigImplBuilder): a address, b host, c port, d TLS, e/f timeouts. */
open class w03 {
    @JvmField var a: InetSocketAddress? = null
    @JvmField var b: Any = "localhost"
    @JvmField var c: Int = -1
    @JvmField var d: r03? = null
    @JvmField var e: Int = 10_000
    @JvmField var f: Int = 60_000

    fun a(): u03 {
        val address = a ?: run {
            val host = b
            val port = if (c != -1) c else if (d == null) 1883 else 8883
            if (host is java.net.InetAddress) InetSocketAddress(host, port) else InetSocketAddress.createUnresolved(host.toString(), port)
        }
        return u03(address, d, e, f)
    }
}

/** MqttTransportConfigImplBuilder.Default. */
class v03 : w03()

/** The executor config (MqttClientExecutorConfigImpl); b is the application executor, null for the caller's thread. */
class n03(@JvmField val b: Executor?) {
    companion object {
        @JvmField val c = n03(null)
    }
}

/** Connect defaults (MqttClientConnectDefaults): simple auth; k has none. */
class j03(@JvmField val a: p33?, @JvmField val kind: Int) {
    companion object {
        @JvmField val k = j03(null, 0)
    }
}

/** The client builder (Mqtt3RxClientBuilder): g client id, h transport, a/d/e/f its parts, k auth, i/j listener lists. */
class yw2 {
    @JvmField var g: o03 = o03.m
    @JvmField var h: u03 = u03.e
    @JvmField var a: InetSocketAddress? = null
    @JvmField var d: r03? = null
    @JvmField var e: Int = 10_000
    @JvmField var f: Int = 60_000
    @JvmField var k: p33? = null
    @JvmField var i: yb? = null
    @JvmField var j: yb? = null

    fun a(): u03 = u03(a ?: h.a, d, e, f)
}

/**
 * The client's config and state (MqttClientConfig): j the state; b the executor config. It also keeps the
 * TLS socket: connect sends CONNECT and waits for CONNACK, a reader thread takes PUBLISH/SUBACK/PINGRESP,
 * a ping thread keeps the link alive. Connected listeners get the client, disconnected ones (client, cause).
 */
class k03(
    @JvmField val g: o03,
    @JvmField val u: u03,
    @JvmField val b: n03,
    @JvmField val c: j03,
    @JvmField val connectedListeners: Entries,
    @JvmField val disconnectedListeners: Entries,
) {
    @JvmField val j = AtomicReference(t03.DISCONNECTED)
    private val publishConsumers = CopyOnWriteArrayList<Consumer<Any?>>()
    private val pendingAcks = ConcurrentHashMap<Int, CompletableFuture<Any?>>()
    private val packetIds = AtomicInteger(0)
    @Volatile private var socket: SSLSocket? = null
    @Volatile private var out: OutputStream? = null
    @Volatile private var lastConnect: e13? = null
    @Volatile private var lastSent = 0L
    @Volatile private var lastReceived = 0L

    /** Adds a consumer of incoming PUBLISH packets (PublishPacket). */
    fun addPublishConsumer(consumer: Consumer<Any?>) {
        publishConsumers.add(consumer)
    }

    /** Opens the TLS link and sends CONNECT; completes with the CONNACK return code (0) or fails. */
    fun connect(connect: e13): CompletableFuture<Any?> {
        lastConnect = connect
        val result = CompletableFuture<Any?>()
        val state = j.get()
        if (state == t03.CONNECTED || state == t03.CONNECTING) {
            result.completeExceptionally(IllegalStateException("MQTT client is already connected or connecting."))
            return result
        }
        j.set(t03.CONNECTING)
        val thread = Thread({
            try {
                open(connect)
                j.set(t03.CONNECTED)
                result.complete(0)
                for (listener in connectedListeners) (listener as Consumer<Any?>).accept(this)
                read(connect.keepAlive)
            } catch (e: Throwable) {
                closeSocket()
                j.set(t03.DISCONNECTED)
                result.completeExceptionally(e)
                if (lastConnect != null) {
                    for (listener in disconnectedListeners) (listener as BiConsumer<Any?, Throwable?>).accept(this, e)
                }
            }
        }, "mqtt-" + u.a.hostString)
        thread.isDaemon = true
        thread.start()
        return result
    }

    /** Connects again with the last CONNECT, when not connected or connecting. */
    fun reconnect() {
        val connect = lastConnect ?: return
        if (j.get() == t03.DISCONNECTED) connect(connect)
    }

    private fun open(connect: e13) {
        val tls = u.b
        // The link is always TLS, even when u.b is null; the MQTT client library opens plain TCP
        // when the transport has no TLS config.
        val context = SSLContext.getInstance("TLS")
        // No key managers are passed, so no client certificate is offered even when r03 has a key
        // manager factory; the library's TLS setup uses that factory.
        context.init(null, tls?.trustManagerFactory?.trustManagers, null)
        val host = u.a.hostString
        val ssl = context.socketFactory.createSocket() as SSLSocket
        socket = ssl
        ssl.connect(InetSocketAddress(host, u.a.port), u.c)
        ssl.soTimeout = u.d
        ssl.startHandshake()
        // With no verifier, no hostname check is made here; the library then turns on the TLS
        // engine's HTTPS endpoint identification.
        val verifier = tls?.hostnameVerifier
        if (verifier != null && !verifier.verify(host, ssl.session)) {
            throw javax.net.ssl.SSLPeerUnverifiedException("Hostname verification failed for $host")
        }
        out = ssl.outputStream
        val body = java.io.ByteArrayOutputStream()
        writeString(body, "MQTT".toByteArray())
        body.write(4)
        val auth = connect.simpleAuth ?: c.a
        var flags = if (connect.cleanStart) 0x02 else 0
        if (auth != null) {
            flags = flags or 0x80
            if (auth.password != null) flags = flags or 0x40
        }
        body.write(flags)
        body.write(connect.keepAlive shr 8)
        body.write(connect.keepAlive and 0xFF)
        writeString(body, g.value.toByteArray(Charsets.UTF_8))
        if (auth != null) {
            writeString(body, auth.username.toString().toByteArray(Charsets.UTF_8))
            val password = auth.password
            if (password != null) {
                val bytes = ByteArray(password.remaining())
                password.duplicate().get(bytes)
                writeString(body, bytes)
            }
        }
        send(0x10, body.toByteArray())
        val input = DataInputStream(ssl.inputStream)
        val header = input.readUnsignedByte()
        val ack = ByteArray(readLength(input))
        input.readFully(ack)
        if (header shr 4 != 2 || ack.size < 2) throw IOException("Expected CONNACK, got packet type ${header shr 4}")
        val code = ack[1].toInt()
        if (code != 0) {
            // MQTT 3.1.1 return codes 1..5 as the client's reason codes (Mqtt3ConnAckReturnCode).
            val reason = when (code) {
                1 -> ReasonCode.UNSUPPORTED_PROTOCOL_VERSION
                2 -> ReasonCode.CLIENT_IDENTIFIER_NOT_VALID
                3 -> ReasonCode.SERVER_UNAVAILABLE
                4 -> ReasonCode.BAD_USER_NAME_OR_PASSWORD
                5 -> ReasonCode.NOT_AUTHORIZED
                else -> ReasonCode.UNSPECIFIED_ERROR
            }
            val connAck = if (reason == ReasonCode.UNSPECIFIED_ERROR) "return code $code" else MqttConnAck(ConnAckMessage(reason, ack[0].toInt() and 1 != 0)).toString()
            throw IOException("CONNECT failed as CONNACK contained an Error Code: $connAck")
        }
        ssl.soTimeout = 1000
        lastReceived = System.currentTimeMillis()
    }

    private fun read(keepAlive: Int) {
        val ssl = socket ?: return
        val input = DataInputStream(ssl.inputStream)
        while (true) {
            // The broker drops a client that sends nothing for 1.5 keep-alives, however much it receives: a PINGREQ
            // goes out once half a keep-alive passed without sending, also while reports keep coming in.
            if (keepAlive > 0 && System.currentTimeMillis() - lastSent >= keepAlive * 1000L / 2) send(0xC0, ByteArray(0))
            val header: Int
            try {
                header = input.read()
            } catch (e: java.net.SocketTimeoutException) {
                if (keepAlive > 0 && System.currentTimeMillis() - lastReceived > keepAlive * 1500L) throw IOException("Timeout while waiting for PINGRESP")
                continue
            }
            if (header < 0) throw IOException("Server closed connection without DISCONNECT.")
            ssl.soTimeout = 0
            val body = ByteArray(readLength(input))
            input.readFully(body)
            ssl.soTimeout = 1000
            lastReceived = System.currentTimeMillis()
            when (header shr 4) {
                // No PUBACK or PUBREC goes back for a QoS 1 or 2 PUBLISH here, while the library
                // acknowledges incoming publishes.
                3 -> {
                    val packet = PublishPacketDecoder().decode(header and 0x0F, Unpooled.wrappedBuffer(body), null)
                    for (consumer in publishConsumers) consumer.accept(packet)
                }
                9 -> {
                    // SubAckDecoder reads the packet id and one return code per filter (a malformed SUBACK ends the
                    // link); the subscribe completes with the SUBACK (SubAckMessage) unless every code is a failure.
                    val subAck = SubAckDecoder().decode(header and 0x0F, Unpooled.wrappedBuffer(body), null) as Packet
                    val future = pendingAcks.remove(subAck.packetId)
                    if (future != null) {
                        if (subAck.codes.all { it == SubAckReasonCode.UNSPECIFIED_ERROR }) {
                            future.completeExceptionally(IOException("SUBACK contains only Error Codes: " + SubAckMessage(subAck)))
                        } else {
                            future.complete(SubAckMessage(subAck))
                        }
                    }
                }
            }
        }
    }

    /** Sends a PUBLISH (QoS 0 goes without a packet id); completes once written. */
    fun publish(publish: c33): CompletableFuture<Any?> {
        // Completes as soon as the frame is written, whatever the QoS; the library completes a QoS
        // 1 or 2 publish only once the broker acknowledges it.
        val result = CompletableFuture<Any?>()
        try {
            if (j.get() != t03.CONNECTED) throw IllegalStateException("MQTT client is not connected.")
            val body = java.io.ByteArrayOutputStream()
            writeString(body, publish.topic.value.toByteArray(Charsets.UTF_8))
            val qos = publish.qos.ordinal
            if (qos > 0) {
                val id = nextId()
                body.write(id shr 8)
                body.write(id and 0xFF)
            }
            val payload = publish.payload
            if (payload != null) {
                val bytes = ByteArray(payload.remaining())
                payload.duplicate().get(bytes)
                body.write(bytes)
            }
            send(0x30 or (qos shl 1) or (if (publish.retain) 1 else 0), body.toByteArray())
            result.complete(publish)
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        }
        return result
    }

    /** Sends a SUBSCRIBE for the filters at qos; completes with the SUBACK (SubAckMessage). */
    fun subscribe(filters: List<o03>, qos: Qos): CompletableFuture<Any?> {
        val result = CompletableFuture<Any?>()
        try {
            if (j.get() != t03.CONNECTED) throw IllegalStateException("MQTT client is not connected.")
            val id = nextId()
            pendingAcks[id] = result
            val body = java.io.ByteArrayOutputStream()
            body.write(id shr 8)
            body.write(id and 0xFF)
            for (filter in filters) {
                writeString(body, filter.value.toByteArray(Charsets.UTF_8))
                body.write(qos.ordinal)
            }
            send(0x82, body.toByteArray())
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        }
        return result
    }

    /** Sends DISCONNECT and closes the link; no listener is told. */
    fun disconnect(): CompletableFuture<Any?> {
        // Unlike this code, the library's disconnected listeners are also told of a disconnect the
        // user asks for.
        lastConnect = null
        val result = CompletableFuture<Any?>()
        try {
            if (j.get() == t03.CONNECTED) send(0xE0, ByteArray(0))
            result.complete(null)
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        } finally {
            closeSocket()
            j.set(t03.DISCONNECTED)
        }
        return result
    }

    private fun nextId(): Int = (packetIds.incrementAndGet() and 0xFFFF).let { if (it == 0) nextId() else it }

    private fun closeSocket() {
        runCatching { socket?.close() }
        socket = null
        out = null
    }

    private fun send(header: Int, body: ByteArray) {
        val stream = out ?: throw IOException("MQTT client is not connected.")
        val frame = java.io.ByteArrayOutputStream()
        frame.write(header)
        var length = body.size
        do {
            var digit = length and 0x7F
            length = length shr 7
            if (length > 0) digit = digit or 0x80
            frame.write(digit)
        } while (length > 0)
        frame.write(body)
        synchronized(this) {
            stream.write(frame.toByteArray())
            stream.flush()
        }
        lastSent = System.currentTimeMillis()
    }

    private fun writeString(out: java.io.ByteArrayOutputStream, bytes: ByteArray) {
        out.write(bytes.size shr 8)
        out.write(bytes.size and 0xFF)
        out.write(bytes)
    }

    private fun readLength(input: DataInputStream): Int {
        var value = 0
        var shift = 0
        while (true) {
            val digit = input.readUnsignedByte()
            value = value or ((digit and 0x7F) shl shift)
            if (digit and 0x80 == 0) return value
            shift += 7
            if (shift > 21) throw IOException("Malformed remaining length")
        }
    }
}

/** The Mqtt3 client view (Mqtt3AsyncClientView); a is the client config. */
class mv2(@JvmField val a: k03)

/** A merged wrapper (kind 11: the Mqtt3 blocking/async facade); j is the client view. */
class r12(@JvmField val j: mv2, @JvmField val kind: Int)

/** A single-item flow (Single/Flowable): l moves the result onto an executor, w subscribes a future to it. */
open class MqttFlow(private val start: () -> CompletableFuture<Any?>, private val executor: Executor? = null) {
    /** observeOn: the result is handed on on executor (null: where it completes). */
    fun l(executor: Executor?): MqttFlow = MqttFlow(start, executor)

    /** subscribe: starts the operation; subscriber completes with its result. */
    fun w(subscriber: CompletableFuture<Any?>) {
        start().whenComplete { value, error ->
            val hand = Runnable { if (error != null) subscriber.completeExceptionally(error) else subscriber.complete(value) }
            if (executor == null) hand.run() else executor.execute(hand)
        }
    }
}

/** The publish flow (MqttAckFlowable, kind 0): sends the publish given by the source. */
class c03(client: k03, source: Any?, kind: Int) : MqttFlow({ client.publish(source as c33) })

/** The connect single (MqttConnAckSingle). */
class d13(client: k03, connect: e13) : MqttFlow({ client.connect(connect) })

/** A subscriber that is its own future (FlowableToFutureSubscriber). */
class of4 : CompletableFuture<Any?>()

/** Completes the caller's future from an operation's outcome (kind 2 connect, 4 publish). */
class lv2(@JvmField val future: CompletableFuture<Any?>, @JvmField val kind: Int) : BiConsumer<Any?, Throwable?> {
    override fun accept(value: Any?, error: Throwable?) {
        if (error != null) future.completeExceptionally(error) else future.complete(value)
    }
}

/** Incoming publishes of a client (MqttGlobalIncomingPublishFlowable). */
class ee1(@JvmField val client: k03)

/** Schedulers.from(executor) (ExecutorScheduler). */
class t71(@JvmField val executor: Executor)

/** Flowable.bufferSize(): i. */
object vd1 {
    @JvmField val i = 128
}

/** observeOn (FlowableObserveOn): the source's items are handed to the subscriber on the scheduler's executor. */
class zd1(@JvmField val source: ee1, @JvmField val scheduler: t71, @JvmField val bufferSize: Int, @JvmField val kind: Int) {
    fun a(subscriber: d03) {
        // bufferSize and kind are not used, so items queue on the executor without bound; Rx
        // observeOn holds at most bufferSize items and applies backpressure.
        source.client.addPublishConsumer { item -> scheduler.executor.execute { subscriber.consumer.accept(item) } }
    }
}

/** A consumer adapter (kind 0): hands items to a java.util.function.Consumer. */
class kv2(@JvmField val consumer: Consumer<Any?>, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(item: Any?) = consumer.accept(item)
}

/** A lambda subscriber (LambdaSubscriber) that takes each item to its consumer. */
class d03(@JvmField val consumer: Consumer<Any?>)

/** The Mqtt3 subscribe builder (Mqtt3SubscribeViewBuilder.SendImpl): k the current subscription, I adds it, K sends. */
class zh(@JvmField val client: StateHolder) {
    @JvmField var k: Any? = null
    private val filters = ArrayList<o03>()
    private var qos: Qos = Qos.AT_MOST_ONCE

    /** applySubscription: the subscription in k (topic filter j, QoS k) is added. */
    fun I(): zh {
        val subscription = k as StateHolder
        filters.add(subscription.primary as o03)
        // Each added subscription overwrites qos, so K sends every filter at the QoS of the last
        // one added; the library keeps a QoS per subscription.
        qos = subscription.extra as Qos
        return this
    }

    /** send: SUBSCRIBE for the added filters. */
    fun K(): CompletableFuture<Any?> = ((client.extra as mv2).a).subscribe(filters.toList(), qos)
}

/** A BiConsumer handing a future's outcome to a two-argument callback (kind 2: result, error). */
class CompletionHandlerImpl2(@JvmField val callback: Function2<Any?, Any?, Any?>, @JvmField val kind: Int) :
    BiConsumer<Any?, Throwable?> {
    override fun accept(value: Any?, error: Throwable?) {
        callback.invoke(value, error)
    }
}

/** The client holder's two fields under the client's names: j the facade (r12), k the client view (mv2). */
var StateHolder.j: Any?
    get() = primary
    set(value) { primary = value }

var StateHolder.k: Any?
    get() = extra
    set(value) { extra = value }

/** Mqtt3AsyncClient.disconnect on the client holder. */
fun StateHolder.disconnectAsync(): CompletableFuture<Any?> = (extra as mv2).a.disconnect()
