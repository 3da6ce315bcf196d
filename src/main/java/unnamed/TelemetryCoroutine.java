/*
 * Packs ten coroutine bodies into one class, chosen by caseId: server and plugin setup, event
 * raising, job replacement, status ranking, a client check, gzip file copying, TCP reachability,
 * TLS certificate discovery, awaiting a deferred, and publishing printer statuses with wake and
 * Wi-Fi locks. invoke builds a fresh instance through create, then runs invokeSuspend on it with
 * Unit. create copies caseId and payload and stores invoke's first argument in state. Case 1
 * instead keeps its host in state and drops the argument.
 */
package unnamed;

import kotlin.Unit;

import android.net.wifi.WifiManager;
import android.os.PowerManager;

import at.elsavo.bambutelemetry.service.TelemetryService;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineStart;

public final class TelemetryCoroutine extends SuspendLambda implements CoroutineBlock {
   /**
    * Selects the body in invoke, create and invokeSuspend; any value other than 0 to 8 reaches the
    * status branch.
    */
   public final byte caseId;
   public final Object payload;
   /**
    * Per-call argument set by create; case 1 keeps the event host here instead.
    */
   public Object state;

   public TelemetryCoroutine(Object payload, ValueSink completion, byte caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.payload = payload;
   }

   /**
    * Constructor for case 1; create builds its copy from this.state, so the argument passed to
    * invoke never reaches it.
    */
   public TelemetryCoroutine(EventHost host, DocumentBackup backup, ValueSink completion) {
      super(2, completion);
      this.caseId = 1;
      this.state = host;
      this.payload = backup;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Cases 0, 1, 4 and 5 and the status case discard invokeSuspend's result and return Unit;
      // the others return it, such as case 2's boolean or case 7's discovered printer.
      byte caseId = this.caseId;
      Unit unit = Unit.INSTANCE;
      switch (caseId) {
      case 0: {
         CallRequest application = (CallRequest) value;
         ((TelemetryCoroutine) create((ValueSink) completion, application)).invokeSuspend(unit);
         return unit;
      }
      case 1: {
         CoroutineElement scope = (CoroutineElement) value;
         ((TelemetryCoroutine) create((ValueSink) completion, scope)).invokeSuspend(unit);
         return unit;
      }
      case 2: {
         CoroutineElement scope = (CoroutineElement) value;
         return ((TelemetryCoroutine) create((ValueSink) completion, scope)).invokeSuspend(unit);
      }
      case 3: {
         StatusItem item = (StatusItem) value;
         return ((TelemetryCoroutine) create((ValueSink) completion, item)).invokeSuspend(unit);
      }
      case 4: {
         RequestExecutor executor = (RequestExecutor) value;
         ((TelemetryCoroutine) create((ValueSink) completion, executor)).invokeSuspend(unit);
         return unit;
      }
      case 5: {
         OutputStream stream = (OutputStream) value;
         ((TelemetryCoroutine) create((ValueSink) completion, stream)).invokeSuspend(unit);
         return unit;
      }
      case 6: {
         CoroutineElement scope = (CoroutineElement) value;
         return ((TelemetryCoroutine) create((ValueSink) completion, scope)).invokeSuspend(unit);
      }
      case 7: {
         CoroutineElement scope = (CoroutineElement) value;
         return ((TelemetryCoroutine) create((ValueSink) completion, scope)).invokeSuspend(unit);
      }
      case 8: {
         CoroutineElement scope = (CoroutineElement) value;
         return ((TelemetryCoroutine) create((ValueSink) completion, scope)).invokeSuspend(unit);
      }
      default: {
         Map statuses = (Map) value;
         ((TelemetryCoroutine) create((ValueSink) completion, statuses)).invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final ValueSink create(ValueSink completion, Object value) {
      byte caseId = this.caseId;
      Object payload = this.payload;
      // The constructor takes Object, so these casts only check types; a mismatched payload fails
      // here with a ClassCastException.
      switch (caseId) {
      case 0: {
         TelemetryCoroutine copy = new TelemetryCoroutine((ServiceHandle) payload, completion, (byte) 0);
         copy.state = value;
         return copy;
      }
      case 1:
         return new TelemetryCoroutine((EventHost) this.state, (DocumentBackup) payload, completion);
      case 2: {
         TelemetryCoroutine copy = new TelemetryCoroutine((ToggleState) payload, completion, (byte) 2);
         copy.state = value;
         return copy;
      }
      case 3: {
         TelemetryCoroutine copy = new TelemetryCoroutine((RankedStatus) payload, completion, (byte) 3);
         copy.state = value;
         return copy;
      }
      case 4: {
         TelemetryCoroutine copy = new TelemetryCoroutine((ClientHolder) payload, completion, (byte) 4);
         copy.state = value;
         return copy;
      }
      case 5: {
         TelemetryCoroutine copy = new TelemetryCoroutine((File) payload, completion, (byte) 5);
         copy.state = value;
         return copy;
      }
      case 6: {
         TelemetryCoroutine copy = new TelemetryCoroutine((PrinterClient) payload, completion, (byte) 6);
         copy.state = value;
         return copy;
      }
      case 7: {
         TelemetryCoroutine copy = new TelemetryCoroutine((String) payload, completion, (byte) 7);
         copy.state = value;
         return copy;
      }
      case 8: {
         TelemetryCoroutine copy = new TelemetryCoroutine((CoroutineBlock) payload, completion, (byte) 8);
         copy.state = value;
         return copy;
      }
      default: {
         // The copy gets caseId 9 explicitly, which still reaches the default branch.
         TelemetryCoroutine copy = new TelemetryCoroutine((TelemetryService) payload, completion, (byte) 9);
         copy.state = value;
         return copy;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte caseId = this.caseId;
         String modelCode = null;
         Object discovered = null;
         boolean flag = false;
         switch (caseId) {
         case 0: {
            CallRequest application = (CallRequest) this.state;
            // Each body first rethrows any failure carried in the resumed result before doing any
            // work.
            ResultUtils.throwOnFailure(result);
            DatabaseHolder config = ((ServiceHandle) this.payload).config;
            JsonCodec json = JsonDefaults.json;
            SupervisorHandle job = JobFactory.supervisorJob();
            Dispatcher dispatcher = DispatcherHolder.defaultDispatcher;
            // Scope for the background jobs, built from a supervisor job plus the main dispatcher;
            // the stop event handler subscribed below receives this scope.
            CoroutineScope scope = ExceptionUtils.scopeOf(ContextUtils.plus(job, CoroutineContextMain.dispatcher));
            application.monitor.subscribe(TelemetryHelpers.stopEvent, new ScopeLambda(scope, (byte) 10));
            ControlPanelHolder panel = config.panel;
            DocumentBackup backup = config.documentBackup;
            TimestampedUpdateCoroutine updates = new TimestampedUpdateCoroutine(config, null);
            ConfigWatchCoroutine watch = new ConfigWatchCoroutine(config, null);
            PrinterSnapshotBuilder printerSnapshotBuilder = config.printerMapper;
            MethodRef invalidate = new MethodRef(0, printerSnapshotBuilder, PrinterSnapshotBuilder.class, "invalidate", "invalidate()V", 0, (byte) 1);
            NodeChain sink = new NodeChain(scope, panel, backup, updates, watch, invalidate);
            // The three NodeChainCoroutine variants share one NodeChain built from the panel, the
            // backup, the update and watch coroutines, and the invalidate reference.
            BuildersKt.launch(scope, null, null, new NodeChainCoroutine(sink, null, (byte) 0), 3);
            BuildersKt.launch(scope, null, null, new NodeChainCoroutine(sink, null, (byte) 1), 3);
            BuildersKt.launch(scope, null, null, new NodeChainCoroutine(sink, null, (byte) 2), 3);
            PluginInstaller.install(application, ServerPlugin.plugin, new TypedMapper((byte) 20));
            PluginInstaller.install(application, PartialContentPlugin.PLUGIN, new TypedMapper((byte) 20));
            PluginInstaller.install(application, ResponsePlugin.plugin, new TypedMapper((byte) 20));
            PluginInstaller.install(application, ContentNegotiationPlugin.pluginHandle, new TypedMapper((byte) 17));
            PluginInstaller.install(application, LoggerHolder.plugin, new TypedMapper((byte) 18));
            // Every call in the plugins phase passes through BearerTokenAuthFilter with the
            // config.
            application.intercept(PipelinePhases.plugins, new BearerTokenAuthFilter(config, null));
            RouteRegistrar registrar = new RouteRegistrar(config, sink, (byte) 5);
            ExceptionKey key = ExceptionKeys.DEFAULT;
            PluginKey routingKey = RouteTree.KEY;
            // Routing is configured on an existing route tree when one is installed; otherwise the
            // registrar is installed as the routing plugin.
            RouteTree routing = (RouteTree) PluginInstaller.pluginOrNull(application, routingKey);
            if (routing != null) {
               registrar.configure(routing);
            } else {
               RouteTree installed = (RouteTree) PluginInstaller.install(application, routingKey, registrar);
            }
            return Unit.INSTANCE;
         }
         case 1:
            ResultUtils.throwOnFailure(result);
            ((EventHost) this.state).events.raise(TelemetryHelpers.valueCacheF, (DocumentBackup) this.payload);
            return Unit.INSTANCE;
         case 2: {
            ResultUtils.throwOnFailure(result);
            CoroutineElement scope = (CoroutineElement) this.state;
            ToggleState toggle = (ToggleState) this.payload;
            // Takes the current job out atomically and hands it to JobSwapCoroutine, then tries to
            // publish the new job into the emptied slot.
            JobElement previous = (JobElement) toggle.holder.getAndSet(null);
            AtomicReference jobRef = toggle.holder;
            LoggingTask job = BuildersKt.launch(scope, null, null, new JobSwapCoroutine(previous, toggle, null, (byte) 2), 3);
            // Returns true once the new job is stored. If another job got in first it returns
            // false, and a failed compare that then sees null retries.
            while (true) {
               if (jobRef.compareAndSet(null, job)) {
                  flag = true;
               } else if (jobRef.get() == null) {
                  continue;
               }
               return flag;
            }
         }
         case 3: {
            StatusItem item = (StatusItem) this.state;
            ResultUtils.throwOnFailure(result);
            // True only for a RankedStatus whose rank is at most the payload's: ranks 2 against 3
            // give true, 4 against 3 give false, and any other StatusItem gives false.
            return item instanceof RankedStatus && ((RankedStatus) item).rank <= ((RankedStatus) this.payload).rank;
         }
         case 4: {
            RequestExecutor executor = (RequestExecutor) this.state;
            ResultUtils.throwOnFailure(result);
            ((ClientEngine) ((ClientHolder) this.payload).client).getClass();
            return Unit.INSTANCE;
         }
         case 5: {
            OutputStream output = (OutputStream) this.state;
            ResultUtils.throwOnFailure(result);
            File file = (File) this.payload;
            // The file is read as gzip, and its decompressed bytes are copied to the output in
            // 8192-byte chunks.
            FileInputStream fileInput = new FileInputStream(file);
            GZIPInputStream input = new GZIPInputStream(fileInput);
            try {
               ExceptionReporter.copy(input, output, 8192);
            } catch (Throwable e) {
               // On failure the input is closed through closeFinally with the exception attached,
               // and the original exception propagates; on success it is closed normally below.
               try {
                  throw e;
               } finally {
                  Closeables.closeFinally(input, e);
               }
            }
            input.close();
            return Unit.INSTANCE;
         }
         case 6: {
            CoroutineElement scope = (CoroutineElement) this.state;
            ResultUtils.throwOnFailure(result);
            PrinterClient client = (PrinterClient) this.payload;
            Object outcome;
            try {
               // Checks only whether a plain TCP connection to port 8883 on the configured host
               // succeeds within 2000 ms; no data is exchanged.
               Socket socket = new Socket();
               try {
                  String host = client.config.host;
                  socket.connect(new InetSocketAddress(host, 8883), 2000);
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Closeables.closeFinally(socket, e);
                  }
               }
               socket.close();
               outcome = Unit.INSTANCE;
            } catch (Throwable e) {
               outcome = new Failure(e);
            }
            return !(outcome instanceof Failure);
         }
         case 7: {
            CoroutineElement scope = (CoroutineElement) this.state;
            ResultUtils.throwOnFailure(result);
            // A one-element array holds the captor so it can serve as the trust managers and still
            // be read after the handshake.
            CertificateCaptor[] trustManagers = new CertificateCaptor[1];
            CertificateCaptor captor = trustManagers[0] = new CertificateCaptor();
            SSLContext context = SSLContext.getInstance("TLS");
            // The captor records the printer's certificate instead of verifying it
            context.init(null, (TrustManager[]) trustManagers, new SecureRandom());
            String host = (String) this.payload;
            try {
               SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket();
               try {
                  // Connecting waits up to 1200 ms, and reads during the handshake wait up to 2500
                  // ms.
                  socket.connect(new InetSocketAddress(host, 8883), 1200);
                  socket.setSoTimeout(2500);
                  socket.startHandshake();
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Closeables.closeFinally(socket, e);
                  }
               }
               socket.close();
            } catch (Throwable ignored) {
               // only the certificate captured during the handshake is needed
            }
            // The case returns null when no certificate was captured, when the certificate check
            // fails, or when the serial does not match.
            X509Certificate certificate = captor.certificate;
            if (certificate != null) {
               SerialMatcher matcher = SerialValidators.printerSerial;
               String serial = ValueHolder2.serialOf(certificate);
               if (ValueHolder2.isPrinterCertificate(certificate) && serial != null && matcher.matches(serial)) {
                  String printerHost = (String) this.payload;
                  PrinterModel unknownModel = PrinterModel.UNKNOWN;
                  // A model with an unknown family leaves the model code null instead of recording
                  // the unknown model.
                  PrinterModel model = ResultUtils.modelForSerial(serial);
                  if (model.family == PrinterFamily.UNKNOWN) {
                     model = null;
                  }
                  if (model != null) {
                     modelCode = model.code;
                  }
                  discovered = new DiscoveredPrinter(40, printerHost, serial, modelCode, null);
               }
            }
            return discovered;
         }
         case 8: {
            ResultUtils.throwOnFailure(result);
            // getClass throws when the context has no interceptor.
            ContextElement2 element = ((CoroutineElement) this.state).getCoroutineContext().get(InterceptorKey.KEY);
            element.getClass();
            Interceptor interceptor = (Interceptor) element;
            Object outcome;
            DeferredResult deferred = BuildersKt.newDeferred();
            DetachedScope detached = DetachedScope.INSTANCE;
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            CoroutineBlock block = (CoroutineBlock) this.payload;
            // The task starts undispatched, so it may complete before this thread continues; the
            // loop blocks only while the deferred is still incomplete.
            BuildersKt.startIn(detached, interceptor, start, new ResumableTask(deferred, block, null, (byte) 23));
            while (!deferred.isCompleted()) {
               try {
                  // the blocking call may throw InterruptedException without declaring it
                  if (false) {
                     throw (InterruptedException) null;
                  }
                  outcome = Blocking.runBlocking(interceptor, new AwaitCoroutine(deferred, null, (byte) 2));
               } catch (InterruptedException e) {
                  continue;
               }
               return outcome;
            }
            outcome = deferred.getCompleted();
            return outcome;
         }
         default: {
            Map statuses = (Map) this.state;
            ResultUtils.throwOnFailure(result);
            // Statuses are published before the lock decision, so observers see them even when no
            // lock changes.
            TelemetryService.statusState.setValue(statuses);
            TelemetryService service = (TelemetryService) this.payload;
            Iterable values = (Iterable) statuses.values();
            anyConnected: {
               // An empty collection skips the scan and counts as no printer connected.
               if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                  Iterator iterator = values.iterator();
                  while (iterator.hasNext()) {
                     if (((PrinterState2) iterator.next()).connectionState == ConnectionState.CONNECTED) {
                        flag = true;
                        break anyConnected;
                     }
                  }
               }
            }
            PowerManager.WakeLock wakeLock = service.wakeLock;
            // The wake lock field marks whether both locks are held. They are acquired together
            // only when none is held and released together through releaseLocks, so repeated
            // updates never acquire twice.
            if (flag) {
               if (wakeLock == null) {
                  PowerManager.WakeLock lock = service.getSystemService(PowerManager.class)
                        .newWakeLock(1, "bambutelemetry:capture");
                  lock.acquire();
                  service.wakeLock = lock;
                  WifiManager.WifiLock wifiLock = service.getSystemService(WifiManager.class)
                        .createWifiLock(3, "bambutelemetry:capture");
                  wifiLock.acquire();
                  service.wifiLock = wifiLock;
                  Closeables.log("I", "TelemetryService", "Wake- und Wifi-Lock gehalten");
               }
            } else if (wakeLock != null) {
               // Locks are released only while they are held and no printer is connected.
               service.releaseLocks();
               Closeables.log("I", "TelemetryService", "Kein Drucker verbunden: Locks freigegeben");
            }
            return Unit.INSTANCE;
         }
         }
      } catch (Throwable e) {
         // Every throwable, checked or not, is rethrown unchanged through rethrowUnchecked.
         throw rethrowUnchecked(e);
      }
   }

   // Rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is unchecked because of erasure, so the original throwable is thrown as it is;
      // the declared return type only lets callers write throw.
      throw (T) thrown;
   }
}
