/*
 * Single-method callback that packs many unrelated closures into one class. The constructor stores
 * two captured objects and a kind, and `invoke` switches on the kind and casts `first`, `second`
 * and its argument to the types that branch expects. The branches cover DAO writes on a
 * DatabaseConnection, waiter removal, route table setup, pipeline timing hooks, drawing, grid
 * measurement, channel writes and parsing of incoming JSON messages. Most return `Unit.INSTANCE`,
 * while some return a disposer, an insert result, a list, a measurement or a boolean. A kind
 * paired with the wrong objects fails with ClassCastException at the first cast.
 */
package unnamed;

import kotlin.Unit;

import java.io.File;
import kotlin.Unit;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class RouteRegistrar implements Callback2 {
    /**
     * Values 0 to 28 select explicit branches, and any other value takes the default
     * DatabaseHolder2 branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public RouteRegistrar(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The context argument is not stored; the writer and channel become `first` and `second` for
     * the kind 16 branch.
     */
    public RouteRegistrar(WriterContext context, WriteProgress writer, WritableByteChannel channel) {
        this((Object) writer, (Object) channel, (byte) 16);
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                // The Throwable argument is not read; the receive waiter is removed from the queue
                // whatever the cause.
                Throwable th = (Throwable) o;
                ((WaiterQueue) this.first).remove((ReceiveWaiter) this.second);
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 2 write through SlotDao, a batch of records for 1 and a single
                // insert for 2, and kind 2 returns the adapter's result.
                DatabaseConnection databaseConnection = (DatabaseConnection) o;
                databaseConnection.getClass();
                ((SlotDao) this.first).batchAdapter.executeAll(databaseConnection, (List) this.second);
                return Unit.INSTANCE;
            case 2:
                DatabaseConnection databaseConnection2 = (DatabaseConnection) o;
                databaseConnection2.getClass();
                return ((SlotDao) this.first).insertAdapter.executeAndReturn(databaseConnection2, (SlotRecord) this.second);
            case 3:
                CoroutineElement coroutineElement = (CoroutineElement) o;
                // The argument is not read; the returned disposer is built from the captured
                // holder and collector.
                return new StateDisposer((ViewStateHolder) this.first, new CollectorCallback((ViewStateCollector) this.second, (byte) 0));
            case 4:
                // The provider is set before `updatePosition`, so the update uses the new
                // provider.
                EffectScope effectScope = (EffectScope) o;
                ((PopupLayout) this.first).setPositionProvider((TimeStepper) this.second);
                ((PopupLayout) this.first).updatePosition();
                return new EffectResult((byte) 0);
            case 5:
                RouteBuilder routeBuilder = (RouteBuilder) o;
                routeBuilder.getClass();
                DatabaseHolder databaseHolder = (DatabaseHolder) this.first;
                // Every handler shares the same DatabaseHolder; the root page and the `/{path...}`
                // static route are added last.
                Routes.get(routeBuilder, "/login", new AppCoroutine(databaseHolder));
                Routes.get(routeBuilder, "/logout", new LogoutRoute(2, null, (byte) 0));
                // The chain watch job is built once and becomes the handler of the GET `/api/live`
                // route.
                kotlin.jvm.functions.Function2 multipartUploadJob = MultipartUploadJobKt.startChainWatch((NodeChain) this.second, databaseHolder);
                HttpMethod method = HttpMethod.GET;
                method.getClass();
                MethodSelector methodSelector = new MethodSelector(method);
                RouteNode liveRoute = Routes.route(routeBuilder, "/api/live").withSelector(methodSelector);
                RouteMappingRegistry routeMappingRegistry = RouteAttributes.MAPPING_REGISTRY;
                routeMappingRegistry.getClass();
                RouteSettings routeSettings = RouteDefaults.SETTINGS;
                // The live route needs the mapping registry attribute; without it,
                // MissingKeyException carrying the key is thrown before any handler is attached.
                if (AttributeLookup.lookup(liveRoute, routeMappingRegistry) == null) {
                    throw new MissingKeyException(routeMappingRegistry.getKey());
                }
                liveRoute.handle(new LiveStreamHandler(multipartUploadJob, null, (byte) 5));
                Routes.get(routeBuilder, "/api/health", new StatusReportLambda(databaseHolder, null));
                // PlateRoutes fills a sub-route, with code 1 for printers here, 2 for spools and 0
                // for models below.
                new PlateRoutes(databaseHolder, (byte) 1).invoke(Routes.route(routeBuilder, "/api/printers"));
                List statusNames = JobResponseBuilder.statusNames;
                Routes.get(routeBuilder, "/api/samples", PrinterStatsQueryKt.PrinterStatsQuery(databaseHolder));
                Routes.get(routeBuilder, "/api/jobs", new JobListCoroutine(databaseHolder));
                Routes.get(routeBuilder, "/api/jobs/{id}", new JobRoute(databaseHolder, null, (byte) 0));
                Routes.delete(routeBuilder, "/api/jobs/{id}", new JobRoute(databaseHolder, null, (byte) 1));
                Routes.post(routeBuilder, "/api/jobs/{id}/file", new JobFileUpload(databaseHolder, null));
                Routes.get(routeBuilder, "/api/events", new EventsQueryCoroutine(databaseHolder, null));
                Routes.get(routeBuilder, "/api/ams", new SlotMapper(databaseHolder, null));
                Routes.get(routeBuilder, "/api/ams/{id}/readings", new PrinterHistoryExport(databaseHolder));
                CookieSupport cookieSupport = SpoolSupport.colorHexPattern;
                new PlateRoutes(databaseHolder, (byte) 2).invoke(Routes.route(routeBuilder, "/api/spools"));
                Routes.get(routeBuilder, "/api/inventory", new MaterialQuery((byte) 4, databaseHolder));
                Routes.get(routeBuilder, "/api/inventory/consumption", new SpoolRecordContinuation(databaseHolder, (byte) 3));
                Routes.put(routeBuilder, "/api/inventory/minimum", new ResumableCoroutine(databaseHolder, null));
                Map map = PrintReports.RANGE_DAYS;
                new PlateRoutes(databaseHolder, (byte) 0).invoke(Routes.route(routeBuilder, "/api/models"));
                Routes.get(routeBuilder, "/api/stats", new SpoolRecordContinuation(databaseHolder, (byte) 1));
                DateTimeFormatter dateTimeFormatter = StaticResources.DATE_FORMAT;
                // Archive export and import use two separate TelemetryArchiveUpload instances,
                // bound through method references.
                Routes.get(routeBuilder, "/api/export/archive", (kotlin.jvm.functions.Function2<io.ktor.server.routing.RoutingContext, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) new TelemetryArchiveUpload(databaseHolder)::buildArchive);
                Routes.get(routeBuilder, "/api/export/csv", new ExportRoute(databaseHolder, null, (byte) 0));
                Routes.post(routeBuilder, "/api/import/archive", (kotlin.jvm.functions.Function2<io.ktor.server.routing.RoutingContext, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) new TelemetryArchiveUpload(databaseHolder)::receiveUpload);
                Routes.get(routeBuilder, "/api/settings/appearance", new ResumableCoroutine(databaseHolder, null, (byte) 0));
                Routes.put(routeBuilder, "/api/settings/appearance", new AppearanceUpdate(databaseHolder, null));
                // POST starts a replay through the holder's replay service, and GET is served by
                // ExportRoute kind 1.
                Routes.post(routeBuilder, "/api/replay", new ReplayRunner(databaseHolder.replayService));
                Routes.get(routeBuilder, "/api/replay", new ExportRoute(databaseHolder, null, (byte) 1));
                Routes.get(routeBuilder, "/", new ModelRouteHandler(databaseHolder, null, (byte) 5));
                Routes.get(routeBuilder, "/{path...}", new StaticFileRoute(databaseHolder, null, (byte) 3));
                return Unit.INSTANCE;
            case 6:
                DatabaseConnection databaseConnection3 = (DatabaseConnection) o;
                databaseConnection3.getClass();
                ((RecordDao) this.first).batchAdapter.executeAll(databaseConnection3, (List) this.second);
                return Unit.INSTANCE;
            case 7:
                DatabaseConnection databaseConnection4 = (DatabaseConnection) o;
                databaseConnection4.getClass();
                return ((RecordDao) this.first).insertAdapter.executeAndReturn(databaseConnection4, (StoredRecord) this.second);
            case 8:
                File file = (File) o;
                file.getClass();
                // Returns false only when `first` is "models", the file is named "tmp" and its
                // parent equals `second`. For example, `second/tmp` gives false, while
                // `second/cache`, or any file under a different first value, gives true.
                return (Closeables.areEqual((String) this.first, "models") && Closeables.areEqual(file.getName(), "tmp") && Closeables.areEqual(file.getParentFile(), (File) this.second)) ? false : true;
            case 9:
                ReleaseEvent releaseEvent = (ReleaseEvent) o;
                // The active task is cancelled and cleared, then the pending signal is completed
                // with Unit and cleared, so a second release finds nulls and does nothing.
                CancellableTask activeTask = ((TaskOwner) this.first).activeTask;
                if (activeTask != null) {
                    activeTask.cancel();
                }
                ((TaskOwner) this.first).activeTask = null;
                CompletableSignal pendingSignal = ((SignalHolder) this.second).pendingSignal;
                if (pendingSignal != null) {
                    pendingSignal.complete(Unit.INSTANCE);
                }
                ((SignalHolder) this.second).pendingSignal = null;
                return Unit.INSTANCE;
            case 10:
                ApplicationPipeline pipeline = (ApplicationPipeline) o;
                pipeline.getClass();
                PhasedSpec phasedSpec = pipeline.receivePipeline;
                PhasedSpec phasedSpec2 = pipeline.sendPipeline;
                // On the first start `startMillis` is left as it is; on later runs it is reset to
                // now, so kind 11 measures the reload.
                if (!((StartupTimer) this.first).firstStart) {
                    TimeZone timeZone = TimeSource.ZONE;
                    ((StartupTimer) this.first).startMillis = System.currentTimeMillis();
                }
                phasedSpec.addHandler(((InterceptorPhases) this.second).beforeHandler);
                phasedSpec2.addHandler(((InterceptorPhases) this.second).callHandler);
                LogSink logSink = Logging.LOG;
                Phase phase = Interceptor.TRANSFORM_PHASE;
                TransformInterceptor transformInterceptor = new TransformInterceptor(3, null);
                phasedSpec.intercept(phase, transformInterceptor);
                // The new phase must be inserted after TRANSFORM_PHASE before it can be
                // intercepted on the next line.
                Phase phase2 = new Phase("AfterTransform");
                phasedSpec.insertPhaseAfter(phase, phase2);
                phasedSpec.intercept(phase2, new AfterTransformInterceptor(3, null, (byte) 1));
                phasedSpec2.intercept(Interceptor.RENDER_PHASE, new RenderInterceptor(3, null, (byte) 2));
                pipeline.addHook(LifecycleHooks.CALL_HOOK, new HookHandler(3, null, (byte) 0));
                pipeline.addHook(LifecycleHooks.RESPONSE_HOOK, new HookHandler(3, null, (byte) 1));
                // Post-render check phase, placed after RENDER_PHASE in the send pipeline and then
                // given its interceptor.
                Phase phase3 = new Phase("BodyTransformationCheckPostRender");
                phasedSpec2.insertPhaseAfter(Interceptor.RENDER_PHASE, phase3);
                phasedSpec2.intercept(phase3, new RenderInterceptor(3, null, (byte) 0));
                return Unit.INSTANCE;
            case 11:
                ApplicationPipeline pipeline2 = (ApplicationPipeline) o;
                pipeline2.getClass();
                TimeZone timeZone2 = TimeSource.ZONE;
                // Elapsed milliseconds are turned into seconds; a start at 1000 and a current time
                // of 3500 give 2.5.
                double currentTimeMillis = (System.currentTimeMillis() - ((StartupTimer) this.first).startMillis) / 1000.0d;
                // `firstStart` is cleared after the first message, so every later call logs the
                // auto-reload text.
                if (((StartupTimer) this.first).firstStart) {
                    ((LogSink) ((DocumentBackup) this.second).second).info("Application started in " + currentTimeMillis + " seconds.");
                    ((StartupTimer) this.first).firstStart = false;
                } else {
                    ((LogSink) ((DocumentBackup) this.second).second).info("Application auto-reloaded in " + currentTimeMillis + " seconds.");
                }
                return Unit.INSTANCE;
            case 12:
                Placer.placeAt((Placer) o, (Rect2) this.first, ((PositionedItem) this.second).position);
                return Unit.INSTANCE;
            case 13:
                DrawScope drawScope = (DrawScope) o;
                // Content is drawn first so that the path is painted over it.
                drawScope.drawContent();
                DrawContext.drawPath(drawScope, (AndroidPath) this.first, (ColorFill) this.second, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 14:
                DrawScope drawScope2 = (DrawScope) o;
                drawScope2.drawContent();
                DrawContext.drawPath(drawScope2, ((PathOutline) this.first).path, (ColorFill) this.second, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 15:
                Throwable th2 = (Throwable) o;
                ((PendingRequests) this.first).requests.remove((RequestEntry) this.second);
                return Unit.INSTANCE;
            case 16:
                ByteBuffer byteBuffer = (ByteBuffer) o;
                // Writes until the buffer is empty or a write returns 0 or less; `lastWritten`
                // keeps the last count, so a channel that accepts nothing ends the loop with bytes
                // still remaining.
                try {
                    do {
                        ((WriteProgress) this.first).lastWritten = ((WritableByteChannel) this.second).write(byteBuffer);
                    } while (byteBuffer.hasRemaining() && ((WriteProgress) this.first).lastWritten > 0);
                } catch (Throwable undeclared) {
                    // Any exception from the channel is rethrown as it is, without wrapping.
                    throw sneakyThrow(undeclared);
                }
                return Unit.INSTANCE;
            case 17:
                CompletableSignal printSignal = (Deferred) this.first;
                CompletableSignal configSignal = (Deferred) this.second;
                SBuilder sBuilder = (SBuilder) o;
                sBuilder.getClass();
                // Only IN messages are parsed; a payload that is not a JSON object gives null, and
                // a parse error gives a Failure, and both are then ignored.
                if (sBuilder.direction == Direction.IN) {
                    Object parsed;
                    try {
                        JsonElement element = JsonFormat.DEFAULT.parseToElement(sBuilder.payload);
                        parsed = element instanceof JsonObject ? (JsonObject) element : null;
                    } catch (Throwable th3) {
                        parsed = new Failure(th3);
                    }
                    JsonObject jsonObject = (JsonObject) (!(parsed instanceof Failure) ? parsed : null);
                    if (jsonObject != null) {
                        // A "print" key completes the print signal, and a parsed config completes
                        // the config signal, so both can complete from one message.
                        if (jsonObject.containsKey("print")) {
                            printSignal.complete(Unit.INSTANCE);
                        }
                        Map registry = PrinterConfig.REGISTRY;
                        PrinterConfig printerConfig = PrinterConfigParser.fromJson(jsonObject);
                        if (printerConfig != null) {
                            configSignal.complete(printerConfig);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 18:
                DrawScope drawScope3 = (DrawScope) o;
                drawScope3.drawContent();
                // The highlight rectangle is drawn over the content only while hovered or focused.
                if (((Boolean) ((HighlightState) this.first).hovered.getValue()).booleanValue() || ((Boolean) ((HighlightState) this.first).focused.getValue()).booleanValue()) {
                    DrawContext.drawRect(drawScope3, (ColorBrush) this.second, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            case 19:
                DatabaseConnection databaseConnection5 = (DatabaseConnection) o;
                databaseConnection5.getClass();
                ((ItemDao) this.first).entityAdapter.execute(databaseConnection5, (ItemEntity) this.second);
                return Unit.INSTANCE;
            case 20:
                DatabaseConnection databaseConnection6 = (DatabaseConnection) o;
                databaseConnection6.getClass();
                ((EntryDao) this.first).batchAdapter.executeAll(databaseConnection6, (List) this.second);
                return Unit.INSTANCE;
            case 21:
                Throwable th4 = (Throwable) o;
                ((WaiterQueue) this.first).remove((SendWaiter) this.second);
                return Unit.INSTANCE;
            case 22:
                Throwable th5 = (Throwable) o;
                ((CallbackHost) this.first).handler.removeCallbacks((PendingCallback) this.second);
                return Unit.INSTANCE;
            case 23:
                Throwable th6 = (Throwable) o;
                // The deferred fails only for a non-null throwable, and the gate is released in
                // every case.
                if (th6 != null) {
                    ((Deferred) this.second).fail(th6);
                }
                ((CompletionGate) this.first).release();
                return Unit.INSTANCE;
            case 24:
                SpanLayoutProvider spanLayoutProvider = (SpanLayoutProvider) this.first;
                GridMeasureScope measureScope = (GridMeasureScope) this.second;
                // Builds one (item index, constraints) pair per span of the line: the index starts
                // at `firstItemIndex` and the slot offset adds up the spans. With index 10 and
                // spans 2 and 1, it yields (10, childConstraints(0,2)) and (11,
                // childConstraints(2,1)).
                LineConfiguration line = spanLayoutProvider.lineConfiguration((Integer) o);
                int i = line.firstItemIndex;
                List spans = (List) line.spans;
                ArrayList arrayList = new ArrayList(spans.size());
                int size = spans.size();
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3++) {
                    // The cast keeps the low 32 bits of the packed value as the span width.
                    int i4 = (int) ((ItemSpan) spans.get(i3)).packedValue;
                    arrayList.add(new JsonField(Integer.valueOf(i), new SizeConstraints(measureScope.childConstraints(i2, i4))));
                    i++;
                    i2 += i4;
                }
                return arrayList;
            case 25:
                GridMeasureScope measureScope2 = (GridMeasureScope) this.first;
                ItemMeasurer measurer = (ItemMeasurer) this.second;
                Integer num2 = (Integer) o;
                SpanLayoutProvider provider = measureScope2.spanLayoutProvider;
                int i5 = provider.slotCount;
                int span = provider.spanOf(num2.intValue());
                // The item is measured with constraints covering slots from 0 to its own span.
                return measurer.measure(num2.intValue(), measureScope2.childConstraints(0, span), 0, span, measurer.index);
            case 26:
                EffectScope effectScope2 = (EffectScope) o;
                ((StateRegistryHolder) this.first).activeKeys.add(this.second);
                return new RegistryEntryDisposer((StateRegistryHolder) this.first, this.second, (byte) 0);
            case 27:
                Map map2 = (Map) o;
                return new StateRegistryHolder((StateRegistry) this.first, map2, (StateHolder) this.second);
            case 28:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) o;
                descriptorBuilder.getClass();
                // The descriptor gets its elements in the order "key" and then "value", from the
                // two serializers' descriptors.
                DescriptorBuilder.element(descriptorBuilder, "key", ((KSerializerType) this.first).getDescriptor());
                DescriptorBuilder.element(descriptorBuilder, "value", ((KSerializerType) this.second).getDescriptor());
                return Unit.INSTANCE;
            default:
                DatabaseConnection databaseConnection7 = (DatabaseConnection) o;
                databaseConnection7.getClass();
                ((DatabaseHolder2) this.first).entityAdapter.execute(databaseConnection7, (PlateEntity) this.second);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write `throw`.
        throw (T) thrown;
    }

    /** Configures the routing root with this callback's routes. */
    public final void configure(Object routing) {
        // Runs `invoke` with whatever kind this instance holds, not only the route-table branch.
        invoke(routing);
    }
}
