/*
 * A single resumable task class that runs one of many suspendable bodies, chosen by kind, with any
 * kind above 16 going to the final branch. A template instance holds captured values in the four
 * slots. invoke asks create for a fresh copy carrying the receiver, then drives invokeSuspend with
 * Unit. Each body has two phases. On first entry (started false) it checks the incoming result,
 * moves whatever it needs after resuming into first or second, sets started, and calls a
 * suspending function. If that call returns the suspended marker, the body returns the marker. It
 * is later re-entered with started true and the resumed value as result. The meaning of each slot
 * differs per kind.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context

import at.elsavo.bambutelemetry.service.TelemetryService

import java.nio.channels.spi.AbstractSelector
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Resumable two-argument task; [kind] selects which body [invokeSuspend] runs.
 * [first], [second] and [third] also hold values kept across a suspension.
 */
class TelemetryTaskCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val fourth: Any?,
    completion: Resumable?,
) : SuspendBlock(2, completion), TwoArgFunction {

    /**
     * False until the body has issued its first suspending call; when true, result holds that
     * call's outcome instead of the initial Unit. The looping kinds 7 and 14 set it again on every
     * pass.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Leaves first and second null; create uses it for kinds 3, 4, 7 and 14 and then puts the
     * invoke receiver into second.
     */
    constructor(third: Any?, fourth: Any?, completion: Resumable?, kind: Byte) :
        this(kind, null, null, third, fourth, completion)

    /**
     * Used by create for kinds 1, 6, 8, 9, 11, 12, 13, 15 and 16; all of these except 12 then
     * overwrite first with the invoke receiver.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Resumable?, kind: Byte) :
        this(kind, null, second, third, fourth, completion)

    /**
     * Kind 0 needs only the manager, kept in fourth; first later holds the opened selector so the
     * resumed run can close it.
     */
    constructor(manager: SelectorManager, completion: Resumable?) :
        this(0.toByte(), null, null, null, manager, completion)

    /**
     * Copies all four slots unchanged; create uses it for kinds 2, 5, 10 and the fallback kind 17,
     * which ignore the receiver.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Resumable?, kind: Byte) :
        this(kind, first, second, third, fourth, completion)

    /**
     * Runs a fresh copy, so the template's slots are never changed by a run. For kind 1 the body's
     * return value is dropped and the caller always gets the suspended marker, so completion is
     * only reported through the resumable.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val done = UnitValue.INSTANCE
        val task = create(completion as Resumable, receiver) as TelemetryTaskCoroutine
        if (kind.toInt() == 1) {
            task.invokeSuspend(done)
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return task.invokeSuspend(done)
    }

    /**
     * Builds the copy that will actually run, passing on the same completion and the captured
     * fourth slot. Kinds missing from the list all become kind 17, so any unknown kind runs the
     * final branch of invokeSuspend.
     */
    override fun create(completion: Resumable, value: Any?): Resumable {
        val captured = fourth
        return when (kind.toInt()) {
            0 -> TelemetryTaskCoroutine(captured as SelectorManager, completion)
            1 -> TelemetryTaskCoroutine(second, third, captured, completion, 1).also { it.first = value }
            2 -> TelemetryTaskCoroutine(first, second, third, captured, completion, 2)
            3 -> TelemetryTaskCoroutine(third, captured, completion, 3).also { it.second = value }
            4 -> TelemetryTaskCoroutine(third, captured, completion, 4).also { it.second = value }
            5 -> TelemetryTaskCoroutine(first, second, third, captured, completion, 5)
            6 -> TelemetryTaskCoroutine(second, third, captured, completion, 6).also { it.first = value }
            7 -> TelemetryTaskCoroutine(third, captured, completion, 7).also { it.second = value }
            8 -> TelemetryTaskCoroutine(second, third, captured, completion, 8).also { it.first = value }
            9 -> TelemetryTaskCoroutine(second, third, captured, completion, 9).also { it.first = value }
            10 -> TelemetryTaskCoroutine(first, second, third, captured, completion, 10)
            11 -> TelemetryTaskCoroutine(second, third, captured, completion, 11).also { it.first = value }
            12 -> TelemetryTaskCoroutine(second, third, captured, completion, 12)
            13 -> TelemetryTaskCoroutine(second, third, captured, completion, 13).also { it.first = value }
            14 -> TelemetryTaskCoroutine(third, captured, completion, 14).also { it.second = value }
            15 -> TelemetryTaskCoroutine(second, third, captured, completion, 15).also { it.first = value }
            16 -> TelemetryTaskCoroutine(second, third, captured, completion, 16).also { it.first = value }
            else -> TelemetryTaskCoroutine(first, second, third, captured, completion, 17)
        }
    }

    /**
     * Every branch calls ResultUtils.throwOnFailure before touching its slots. As a result, a
     * failed start or resumption rethrows at once and never uses state saved from the earlier
     * phase.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // Kind 0 opens a selector, processes the manager's interest queue with it until
                // processing ends or fails, then tears everything down.
                val manager = fourth as SelectorManager
                val selector: AbstractSelector
                var failure: Throwable? = null
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    val opened: AbstractSelector? = manager.provider.openSelector()
                    // A provider that returns no selector is reported through
                    // Failures.illegalState. The null return after it is reached only if that call
                    // returns.
                    if (opened == null) {
                        Failures.illegalState("openSelector() = null")
                        return null
                    }
                    selector = opened
                    // The selector is registered with the manager before processing, so work
                    // queued meanwhile can find it; the teardown below clears it again.
                    SelectorManager.setSelector(manager, selector)
                    try {
                        first = selector
                        started = true
                        // Processing may suspend; when it later resumes, the else branch below
                        // restores the selector from first and turns a failed result into failure.
                        if (manager.process(manager.interestQueue, selector, this) === suspended) return suspended
                    } catch (t: Throwable) {
                        failure = t
                    }
                } else {
                    selector = first as AbstractSelector
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
                // The teardown runs whether processing ended normally or failed. With a failure,
                // the queued work is first cancelled with that error. The finally block then
                // always marks the manager closed, closes the queue, clears the selector and
                // cancels without a cause.
                try {
                    try {
                        if (failure != null) {
                            SelectorManager.markClosed(manager)
                            manager.interestQueue.close()
                            SelectorManager.cancelAll(selector, failure)
                        }
                    } finally {
                        SelectorManager.markClosed(manager)
                        manager.interestQueue.close()
                        SelectorManager.setSelector(manager, null)
                        SelectorManager.cancelAll(selector, null)
                    }
                    // interests still queued can no longer be applied
                    while (true) {
                        // The queue is closed, so nothing new can arrive. Each interest still left
                        // is failed with SelectorClosedException until poll returns null.
                        val pending = manager.interestQueue.poll() as Selectable? ?: break
                        SelectorManager.failInterest(pending, SelectorClosedException("Failed to apply interest: selector closed", 0))
                    }
                } catch (t: Throwable) {
                    // If teardown itself throws, the selector is closed with that error attached
                    // and the error is rethrown; otherwise it is closed normally at 129.
                    LangUtils.closeFinally(selector, t)
                    throw t
                }
                LangUtils.closeFinally(selector, null)
                return UnitValue.INSTANCE
            }
            1 -> {
                if (!started) {
                    ResultUtils.throwOnFailure(result)
                    // Kind 1 runs a ScopedBlock built from all four slots under runScoped, with
                    // the receiver as its scope.
                    val runnable = ScopedBlock(first as EventScope, second as InputState, third as InputConfig, fourth as InputCallback, null, 0)
                    started = true
                    if (ScopeUtils.runScoped(runnable, this) === suspended) return suspended
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                // If the scoped run returns or resumes instead of staying suspended, control
                // reaches Failures.nothingReturned; the null return follows only if that call
                // returns.
                Failures.nothingReturned()
                return null
            }
            2 -> {
                // Kind 2 animates r toward the target in first, then reports the resulting value.
                val id = first
                val r = second as AnimatedValue
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // If r's target state already equals the requested one, the body returns
                    // without animating and the listener in fourth is not called.
                    if (LangUtils.areEqual(id, r.targetState.getValue())) {
                        return UnitValue.INSTANCE
                    }
                    // The motion spec is read from the mutable holder only now, at start, so later
                    // changes to the holder do not affect this run.
                    val provider = (third as MutableValue).getValue() as MotionSpec
                    started = true
                    if (AnimatedValue.animateTo(r, id, provider, this) === suspended) return suspended
                }
                ((fourth as MutableValue).getValue() as Listener?)?.accept(r.currentValue())
                return UnitValue.INSTANCE
            }
            3 -> {
                // Kind 3 loads a list from a stored source on the blocking dispatcher and
                // publishes it into the producer state.
                var state = second as ProducerState?
                val list: List<*>?
                if (started) {
                    state = first as ProducerState
                    ResultUtils.throwOnFailure(result)
                    list = result as List<*>?
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = third as StoredSource?
                    if (source == null) {
                        list = null
                    } else {
                        val dir = fourth as Context
                        val block = LoadBlock(dir, source, null, 1)
                        // The state moves from second to first before suspending, because the
                        // resumed branch reads it from first.
                        second = null
                        first = state
                        started = true
                        val loaded = Coroutines.withContext(BlockingDispatcher.INSTANCE, block, this)
                        if (loaded === suspended) return suspended
                        list = loaded as List<*>?
                    }
                }
                // A missing source and a load that yields null both publish NoItems.INSTANCE
                // instead of null.
                state!!.setValue(list ?: NoItems.INSTANCE)
                return UnitValue.INSTANCE
            }
            4 -> {
                // Kind 4 pumps events from the source's channel into the listener until a terminal
                // event arrives; producer.value holds the event being handled.
                val producer = third as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val listener: Listener
                if (started) {
                    val resumedHolder = first as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    listener = second as Listener
                    ResultUtils.throwOnFailure(result)
                    // On resumption, the received event goes into the saved holder, and the loop
                    // starts again by examining it.
                    resumedHolder.value = result as StreamEvent?
                } else {
                    ResultUtils.throwOnFailure(result)
                    listener = second as Listener
                }
                while (true) {
                    val e = producer.value
                    // StreamClosed and StreamFailed both end the pump normally; the failure is not
                    // rethrown here.
                    if (e is StreamClosed || e is StreamFailed) {
                        return UnitValue.INSTANCE
                    }
                    // Only StreamItem events reach the listener; other non-terminal events are
                    // passed over and the next one is received.
                    val item = e as? StreamItem
                    if (item != null) {
                        listener.accept(item)
                    }
                    val channel = (fourth as EventSource).channel
                    val next: StreamEvent?
                    if (channel != null) {
                        // Listener and holder go into the slots before each receive, since a
                        // suspended receive re-enters through the started branch.
                        second = listener
                        first = producer
                        started = true
                        val obj = channel.receive(this)
                        if (obj === suspended) return suspended
                        next = obj as StreamEvent?
                    } else {
                        next = null
                    }
                    producer.value = next
                }
            }
            5 -> {
                // Kind 5 may start a session for the printer in second, using the config in third
                // and the flag in fourth.
                val flow = first as SessionHandler
                val filter = second as PrinterRef
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val store = flow.store
                    // Looks up the stored entry for this printer id. A rule is looked up only when
                    // that entry exists and has details.
                    val r1 = store.entries.find(IdPredicate(filter.id, 19)) as PrinterRef?
                    val rule = if (r1 != null && r1.details != null) store.lookup(r1) else null
                    // A session starts only when no rule was found and the handler agrees to start
                    // for this id; otherwise nothing happens.
                    if (rule == null && flow.shouldStart(filter.id)) {
                        val handler = first as SessionHandler
                        started = true
                        if (handler.start(third as SessionConfig, filter.id, fourth as Boolean?, this) === suspended) return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                // Kind 6 handles a sharing command by its ordinal; c is the shared state it acts
                // on.
                val c = third as SharedState
                val command = first as ShareCommand?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    when (command!!.ordinal) {
                        0 -> {
                            // Ordinal 0 collects the upstream into c. first is cleared before
                            // suspending, since resumption needs nothing from it.
                            val upstream = second as Upstream
                            first = null
                            started = true
                            if (upstream.collect(c, this) === suspended) return suspended
                        }
                        1 -> {}
                        2 -> {
                            // Ordinal 2 resets c to the initial value in fourth, but only if c
                            // still holds null, through compareAndSet. The NO_VALUE sentinel means
                            // no initial value exists, and in that case the reset is refused.
                            val initial = fourth as Float?
                            if ((initial as Any?) === Sentinels.NO_VALUE)
                                throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                            c.compareAndSet(null, initial)
                        }
                        else -> {
                            // Any ordinal other than 0, 1 or 2 goes to Failures.noBranchMatched.
                            Failures.noBranchMatched()
                            return null
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            7 -> {
                val r: EventIterator
                var hasNext: Any?
                if (started) {
                    r = first as EventIterator
                    ResultUtils.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Kind 7 launches a watcher in the scope from second, then iterates over the
                    // worker's event stream. Each event is recorded, and an update is posted for
                    // it.
                    val watcher = WorkerBlock(fourth as CaptureManager, third as CaptureWorker, null, 21)
                    Coroutines.launch(second as mh0, null, null, watcher, 3)
                    val events = (third as CaptureWorker).events
                    r = EventIterator(events)
                    // second is cleared and the iterator is kept in first, so resumption can go on
                    // with the same stream.
                    second = null
                    first = r
                    started = true
                    hasNext = r.hasNext(this)
                    if (hasNext === suspended) return suspended
                }
                do {
                    // The loop ends normally when the iterator reports no further events.
                    if (!(hasNext as Boolean)) {
                        return UnitValue.INSTANCE
                    }
                    val event = r.next() as WorkerEvent
                    val f = third as CaptureWorker
                    try {
                        if (event is MessageEvent) {
                            f.recorder.recordMessage(event.message)
                            // Only messages in the IN direction raise the inbound counter;
                            // outgoing ones are recorded but not counted.
                            if (event.message.direction == Direction.IN) f.inboundCount += 1L
                        } else if (event is StateEvent) {
                            f.recorder.recordState(event.state, event.detail, event.extra)
                            // Only the CONNECTED state notifies the session handler, which gets a
                            // snapshot of the worker; a null handler is skipped.
                            if (event.state == ConnectionState.CONNECTED) {
                                f.manager.sessionHandler?.onConnected(f.snapshot())
                            }
                        } else {
                            if (event !is FailureEvent) throw UnmatchedBranchException(3)
                            f.handleFailure(event.error)
                        }
                    } catch (ex: Exception) {
                        // A handling error is reported to the error listener with the exception's
                        // simple name. It is then appended to the event log as a worker_error
                        // entry stamped with the clock. A failure while logging is dropped, so the
                        // loop continues.
                        f.manager.errorListener.accept("Erfassung ${f.target.id}: ${ex.javaClass.simpleName}")
                        val n = f.manager
                        try {
                            n.eventLog.append(LogEntry(f.target.id, (n.clock.read() as Number).toLong(), null,
                                "worker_error", ex.javaClass.simpleName, null, 201))
                        } catch (ignored: Throwable) {
                        }
                    }
                    // The update is posted for every event, including one whose handling failed,
                    // together with the recorder's latest summary.
                    val sum = f.recorder.lastSummary
                    f.post(UpdateBlock(f, event, sum, 9))
                    second = null
                    first = r
                    started = true
                    // When hasNext answers without suspending, the loop handles the next event at
                    // once. Only the suspended marker leaves the loop, and resumption comes back
                    // through the started branch with the answer in result.
                    hasNext = r.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            8 -> {
                // Kind 8 stops a worker. It cancels and waits for the job in second if one exists,
                // then saves and closes the worker's outputs.
                val w = third as CaptureWorker
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dto = second as WorkerJob?
                    if (dto != null) {
                        started = true
                        if (Jobs.cancelAndJoin(dto, this) === suspended) return suspended
                    }
                }
                val r = fourth as CaptureManager
                try {
                    val recorder = w.recorder
                    (r.clock.read() as Number).toLong()
                    // Commit and flush share one try, so a failing commit skips the flush. Closing
                    // the output has its own try, so it runs even when saving fails.
                    recorder.index.commit()
                    recorder.writer.flush()
                } catch (_: Throwable) {
                }
                try {
                    w.output.close()
                } catch (_: Throwable) {
                }
                return UnitValue.INSTANCE
            }
            9 -> {
                // Kind 9 fetches every string in second at the same time into the shared cache,
                // using scope first and context third. It then waits for all the fetches.
                val gs = first as TaskScope?
                val outcome: Any?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val local = second as List<*>
                    val d = third as DispatchContext?
                    val cache = fourth as ConcurrentHashMap<*, *>
                    // The capacity comes from the list's size, or 10 if the size is unknown.
                    val awaiters = ArrayList<Any?>(CollectionUtils.sizeOrDefault(local, 10))
                    for (i in local as List<String>) {
                        // Each fetch is started with mode 2, so it does not run until it is
                        // started explicitly in the waiting loop below.
                        awaiters.add(Coroutines.async(gs!!, d, FetchBlock(i, cache, null, 1), 2))
                    }
                    first = null
                    started = true
                    if (awaiters.isEmpty()) {
                        // An empty list finishes at once with NoItems.INSTANCE and waits for
                        // nothing.
                        outcome = NoItems.INSTANCE
                    } else {
                        // wait until every started fetch has completed
                        val deferreds = awaiters.toArray(arrayOfNulls<PendingResult>(0))
                        val group = AwaitGroup(deferreds)
                        val waiter = CancellableWaiter(1, ContinuationUtils.intercepted(this))
                        waiter.initCancellability()
                        val count = deferreds.size
                        val nodes = arrayOfNulls<WaitNode>(count)
                        for (index in 0 until count) {
                            val deferred = deferreds[index]
                            (deferred as StartableJob).start()
                            val node = WaitNode(group, waiter)
                            node.handle = Jobs.invokeOnCompletion(deferred, true, node)
                            nodes[index] = node
                        }
                        val disposer = DisposeHandlers(nodes)
                        for (index in 0 until count) {
                            // The disposer is written into each node with a volatile store, so a
                            // completion running on another thread sees it.
                            UnsafeHolder.UNSAFE.putObjectVolatile(nodes[index], WaitNode.DISPOSER_OFFSET, disposer)
                        }
                        // If the waiter stopped being pending while the handlers were being
                        // attached, the handlers are removed at once. Otherwise they are removed
                        // if the waiter is cancelled.
                        if (waiter.currentState() !is PendingState) {
                            disposer.disposeAll()
                        } else {
                            waiter.invokeOnCancellation(disposer)
                        }
                        // getResult may return the suspended marker; it is passed up unchanged,
                        // and the joined result arrives later through the started branch.
                        outcome = waiter.getResult()
                    }
                }
                return outcome
            }
            10 -> {
                // Kind 10 sends one request and returns its response, or the suspended marker,
                // directly.
                val response: Any?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    response = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val hostShared = (third as MutableValue).getValue() as String
                    // The suffix is uppercased with Locale.ROOT, so the result does not depend on
                    // the device language.
                    val suffix = ((fourth as MutableValue).getValue() as String).uppercase(Locale.ROOT)
                    val scope = first as String?
                    val prefix = scope ?: ""
                    val hostChild = second as RequestOptions

                    started = true
                    response = Calls.send(hostShared, suffix, prefix, hostChild, this, 48)
                }
                return response
            }
            11 -> {
                val awaiter: Resumable
                val value: Any?
                if (started) {
                    awaiter = first as Resumable
                    ResultUtils.throwOnFailure(result)
                    value = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Kind 11 runs the FetchBlock from fourth on the scope's dispatcher. The
                    // context is wrapped so the captured thread-local value is bound during the
                    // run. The result goes to the awaiter in third.
                    val rootScope = (first as TaskScope).scopeContext().get(Calls.DISPATCHER_KEY) as TaskDispatcher
                    val captured = second as ThreadLocalHolder

                    val baseScope = rootScope.plus(DispatcherWrapper(rootScope))
                    val mainCoroutineScope = baseScope.plus(ThreadLocalBinding(baseScope, captured.threadLocal))

                    awaiter = third as Resumable
                    val service = fourth as FetchBlock

                    // The awaiter is saved in first, because resumption reads it from there and no
                    // longer has third's cast.
                    first = awaiter
                    started = true
                    value = Coroutines.withContext(mainCoroutineScope, service, this)
                    if (value === suspended) return suspended
                }
                // The value is emitted only after the context switch completes, whether it
                // returned directly or through resumption.
                awaiter.emit(value)
                return UnitValue.INSTANCE
            }
            12 -> {
                val key: MutableValue
                val loaded: Any?
                if (started) {
                    key = first as MutableValue
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Kind 12 reads a string on the blocking dispatcher and stores it in the
                    // holder from second. It then sets the flag in third to true and the flag in
                    // fourth to false.
                    key = second as MutableValue
                    val block = ReadBlock(2, null, 6)
                    first = key
                    started = true
                    loaded = Coroutines.withContext(BlockingDispatcher.INSTANCE, block, this)
                    if (loaded === suspended) return suspended
                }
                // The two flags are set only after the value is stored, so anything watching them
                // sees the new value first.
                key.setValue(loaded as String?)
                (third as MutableValue).setValue(true)
                (fourth as MutableValue).setValue(false)
                return UnitValue.INSTANCE
            }
            13 -> {
                // Kind 13 runs gesture detection on the input node. Events are forwarded through
                // an adapter to the handler and options in third and fourth, within the scope in
                // first.
                val player = second as InputNode
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val gs = first as TaskScope
                    val recipe = third as EventHandler
                    val personality = fourth as HandlerOptions
                    val heroAdapter = InputAdapter(player)
                    val job = ForwardBlock(gs, heroAdapter, recipe, personality, null)
                    started = true
                    if (Gestures.detect(player, job, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }
            14 -> {
                // Kind 14 refreshes the status notification every 2000 ms for as long as the scope
                // in second stays active. first keeps the last shown lines across each delay.
                val gs = second as mh0
                var shownLines: ArrayList<*>?
                if (started) {
                    shownLines = first as ArrayList<*>?
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    shownLines = null
                    // An inactive scope ends the task before the first delay, so nothing is shown.
                    if (!ScopeUtils.isActive(gs)) return UnitValue.INSTANCE
                    second = gs
                    first = shownLines
                    started = true
                    if (Delays.delay(2000L, this) === suspended) return suspended
                }
                do {
                    val states = ((third as CaptureManager).state.getValue() as Map<*, *>).values
                    val service = fourth as TelemetryService
                    val titleKey = StatusTitles.build(states, service.storageLow)
                    // Printers are sorted with StateComparator(9) before their lines are built, so
                    // the line order stays stable between refreshes.
                    val shown = CollectionOps.sortedWith(states, StateComparator(9))
                    val lines = ArrayList<String>(CollectionUtils.sizeOrDefault(shown, 10))
                    for (s in shown as Iterable<PrinterState2>) {
                        val conn = s.connection
                        val ph = s.phase
                        val detail: String
                        // Any connection other than CONNECTED shows "getrennt". A connected
                        // printer without an active phase shows "Leerlauf".
                        if (conn != ConnectionState.CONNECTED) {
                            detail = "getrennt"
                        } else if (ph != null && ph.isActive()) {
                            val phase = ph.name.lowercase(Locale.ROOT)
                            val progress: Number? = s.progress
                            // Progress is cut down to an integer, so 42.7 shows as "42 %".
                            val pct = if (progress != null) "${progress.toInt()} %" else null
                            var remaining: Number? = s.remainingMinutes
                            // Zero or negative remaining time is dropped, not shown.
                            if (remaining != null && remaining.toInt() <= 0) {
                                remaining = null
                            }
                            val rem = if (remaining != null) {
                                val minutes = remaining.toInt()
                                // The minutes are split into hours and the rest; 125 gives hours 2
                                // and remainder 5. The pattern's %02d pads the remainder to "05".
                                val pattern = TextParts.surround(minutes / 60, "noch ", ":%02d")
                                String.format(pattern, minutes % 60)
                            } else {
                                null
                            }
                            // Missing parts are removed and the rest joined with a middle dot. A
                            // printer with no progress and no time left shows only the phase name.
                            detail = CollectionOps.joinToString(ArrayOps.filterNotNull(arrayOf(phase, pct, rem)), " \u00b7 ", null, null, null, 62)
                        } else {
                            detail = "Leerlauf"
                        }
                        lines.add("${s.displayName}: $detail")
                    }
                    // The notification is posted only when the title plus lines differ from the
                    // list last shown; an unchanged state posts nothing.
                    if (!LangUtils.areEqual(shownLines, CollectionOps.plus(CommonOps.singletonList(titleKey), lines))) {
                        service.getSystemService(NotificationManager::class.java)!!
                            .notify(1, service.buildNotification(titleKey, lines))
                        shownLines = CollectionOps.plus(CommonOps.singletonList(titleKey), lines) as ArrayList<*>?
                    }
                    if (!ScopeUtils.isActive(gs)) {
                        return UnitValue.INSTANCE
                    }
                    second = gs
                    first = shownLines
                    started = true
                } while (Delays.delay(2000L, this) !== suspended)
                return suspended
            }
            15 -> {
                var outcome: Any? = null
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Kind 15 shuts down in order. It stops the object in second, ignoring any
                    // error. It then runs the manager shutdown with a 5000 ms limit and finally
                    // flushes the sink in fourth.
                    val stoppable = second as Stoppable?
                    if (stoppable != null) {
                        try {
                            stoppable.stop()
                        } catch (_: Throwable) {
                        }
                    }
                    val r2 = ShutdownBlock(third as CaptureManager, null, 1)

                    started = true
                    // withTimeoutOrNull gives null on timeout, and that result is not examined, so
                    // a slow shutdown still reaches the flush.
                    if (Timeouts.withTimeoutOrNull(5000L, r2, this) === suspended) return suspended
                }
                val output = fourth as OutputSink?
                if (output != null) {
                    // A flush failure is returned as OutcomeFailure instead of thrown. A missing
                    // sink returns null.
                    outcome = try {
                        output.flush()
                        UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                return outcome
            }
            16 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = first as mh0
                    // Kind 16 watches the settings and passes each distinct mapped change to the
                    // NotifyBlock built from the other slots.
                    val registry = Graph.getInstance()
                    if (registry == null) {
                        // A missing Graph instance is reported through Failures.illegalState; the
                        // null return follows only if that call returns.
                        Failures.illegalState("Graph.init fehlt")
                        return null
                    }
                    val changes = registry.stores().settings
                    val flow = FlowOps.distinct(MappedFlow(changes, 6))
                    val block = NotifyBlock(second as HostConfig, scope, third as TelemetryService, fourth as DatabaseHolder, null)
                    // first is cleared before collecting, since resumption needs only the result.
                    first = null
                    started = true
                    if (CommonOps.collectWith(flow, block, this) === suspended) return suspended
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // The final branch runs the session's emit block on its dispatcher. It removes
                // observer r from the host lifecycle on normal completion, and also when the run
                // or its resumption throws.
                val r = fourth as Observer
                val job = third as LifecycleHost
                val emitter = second as Session
                if (started) {
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (terminating: Throwable) {
                        job.hostLifecycle().removeObserver(r)
                        throw terminating
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val telemetry = (first as kotlin.jvm.internal.Ref.ObjectRef<Any?>).value as SessionRef?
                    if (telemetry != null) {
                        // The handle is set from the session timestamp only if a SessionRef is
                        // present in the holder.
                        telemetry.handle = ScopeUtils.wrap(emitter.timestamp)
                    }
                    try {
                        started = true

                        val block = EmitBlock(emitter, null)
                        // The job of the current coroutine is passed to the ScopedBlock, tying the
                        // emit run to this task's lifetime.
                        val scope = Jobs.jobOf(this.coroutineContext)

                        val flow = ScopedBlock(emitter, block, scope, null, 6)

                        if (Coroutines.withContext(emitter.dispatcher, flow, this) === suspended) return suspended
                    } catch (terminating: Throwable) {
                        job.hostLifecycle().removeObserver(r)
                        throw terminating
                    }
                }
                // Reached once the run has completed, whether it returned directly or was resumed
                // successfully.
                job.hostLifecycle().removeObserver(r)
                return UnitValue.INSTANCE
            }
        }
    }
}
