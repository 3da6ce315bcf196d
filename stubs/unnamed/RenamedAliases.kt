// Stand-ins for renamed library types that are plain kotlin-stdlib or JSON tree types under another name.
package unnamed

/** kotlinx.serialization.json.JsonNull, renamed. */
typealias JsonNothing = JsonNull

/** kotlinx.serialization.json.JsonElement, renamed. */
typealias JsonItem = JsonNode

/** kotlin.collections.EmptyList, renamed. */
typealias NoItems = EmptyListHolder

/** kotlin.collections's addAll(Collection, Iterable), renamed. */
typealias CollectionAdds = CollectionUtils

/** The Compose runtime's Composer, renamed; Renderer stands in for it. */
typealias UiComposer = Renderer

/** The Compose runtime's ComposableLambdaImpl, renamed; ContentBlock stands in for it. */
typealias ComposableBlock = ContentBlock

/** kotlin-reflect's ClassId, renamed; ClassIdentifier stands in for it. */
typealias ClassKey = ClassIdentifier

/** kotlin-reflect's SourceElement, renamed. */
typealias SourceHint = SourceElement

/** The log writer's queue of pending lines: a java.util.concurrent.ConcurrentLinkedDeque. */
typealias EventQueue = java.util.concurrent.ConcurrentLinkedDeque<Any?>

/** WorkManager's SerialExecutorImpl, renamed; the real class serves it. */
typealias SerialRunner = androidx.work.impl.utils.SerialExecutorImpl

/** WorkManager's StartStopToken, renamed; the real class serves it. */
typealias StartToken = androidx.work.impl.StartStopToken

/** WorkManager's WorkLauncher, renamed; the real interface serves it. */
typealias LaunchTarget = androidx.work.impl.WorkLauncher

/** The model class a ViewModelProvider is asked for: a kotlin.reflect.KClass. */
typealias ModelType = kotlin.reflect.KClass<*>

/** Ktor's ApplicationCall, renamed; the real call serves it (the members below are its renamed forms). */
typealias ServerCall = io.ktor.server.application.ApplicationCall

/** The call's response, in the method form the handlers use. */
fun ServerCall.response(): io.ktor.server.response.ApplicationResponse = response

/** The call's request, in the method form the handlers use. */
fun ServerCall.request(): io.ktor.server.request.ApplicationRequest = request

/** The call's coroutine scope. */
fun ServerCall.callScope(): kotlinx.coroutines.CoroutineScope = this

/** Sets the response status from the StatusCode stand-in. */
fun io.ktor.server.response.ApplicationResponse.setStatus(status: StatusCode) = status(status.status)

/** Responds through the real call; a StatusCode is sent as its real status. */
suspend fun ServerCall.respond(message: Any?, type: TypeDescriptor) {
    if (message is StatusCode) {
        respond(message.status, io.ktor.util.reflect.TypeInfo(io.ktor.http.HttpStatusCode::class, null))
    } else {
        respond(message, io.ktor.util.reflect.TypeInfo(type.type as kotlin.reflect.KClass<*>, (type.kotlinType as TypeHandle?)?.type))
    }
}

/** kotlin.coroutines.intrinsics' CoroutineSingletons, renamed; the stand-in holds COROUTINE_SUSPENDED. */
typealias SuspendMarker = CoroutineSingletons

/** kotlin.jvm.functions.Function2 over plain values, renamed: the first commit's CoroutineBlock (the log screens cast to it). */
typealias TwoArgFunction = CoroutineBlock

/** kotlinx.coroutines' CoroutineScope, renamed; the real interface serves it. */
typealias mh0 = kotlinx.coroutines.CoroutineScope

/** Ktor's Selectable, renamed; the real interface serves it. */
typealias Selectable = io.ktor.network.selector.Selectable

/** kotlinx.coroutines' SharingCommand, renamed; the real enum serves it. */
typealias ShareCommand = kotlinx.coroutines.flow.SharingCommand

/** kotlinx.coroutines' MutableStateFlow a shared state is kept in, renamed; the real interface serves it. */
typealias SharedState = kotlinx.coroutines.flow.MutableStateFlow<Any?>

/** A java.util.function.Consumer a value or line is handed to. */
typealias Listener = java.util.function.Consumer<Any?>

/** The per-printer recorder the capture loop (TelemetryTaskCoroutine kind 7) works on: TelemetryRecorder. */
typealias CaptureWorker = TelemetryRecorder

/** The service state machine owning the recorders: StateMachine. */
typealias CaptureManager = StateMachine

/** The recorder's printer job handed to its cleanup (TelemetryRecorder.printerJob): LoggingTask. */
typealias WorkerJob = LoggingTask

/** kotlinx.coroutines' Deferred, renamed; the real interface serves it. */
typealias PendingResult = kotlinx.coroutines.Deferred<Any?>

/** kotlinx.coroutines' Job as started by awaitAll, renamed; the real interface serves it. */
typealias StartableJob = kotlinx.coroutines.Job

/** The client's logged request or report: the app's IncomingMessage (time, direction, topic, payload). */
typealias TrafficEntry = IncomingMessage

/** The direction of a logged message: the app's Direction. */
typealias TrafficDirection = Direction
