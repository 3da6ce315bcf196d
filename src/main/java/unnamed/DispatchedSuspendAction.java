/*
 * Runs one of five suspend actions from a single lambda class, picked by a kind byte that also
 * fixes the type of the captured target. invoke makes a fresh copy through create with the given
 * completion and runs it at once; invokeSuspend rethrows any failure it was resumed with and then
 * does that kind's work. Kinds 1 and 2 hand the action's result back from invoke, while kind 0,
 * kind 3 and the default return Unit.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import at.elsavo.bambutelemetry.service.TelemetryService;

public final class DispatchedSuspendAction extends SuspendLambda implements CoroutineBlock {
    public final byte kind;
    public final Object target;

    public DispatchedSuspendAction(Object obj, ValueSink completion, byte kind) {
        // Arity 2 matches invoke, which takes an argument and the completion.
        super(2, completion);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is cast per kind but create ignores it; only the second, the
        // completion, shapes the new instance.
        byte b = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (b) {
            case 0:
                Request request = (Request) obj;
                ((DispatchedSuspendAction) create((ValueSink) obj2, request)).invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineElement element = (CoroutineElement) obj;
                return ((DispatchedSuspendAction) create((ValueSink) obj2, element)).invokeSuspend(unit);
            case 2:
                CoroutineElement element2 = (CoroutineElement) obj;
                return ((DispatchedSuspendAction) create((ValueSink) obj2, element2)).invokeSuspend(unit);
            case 3:
                CoroutineElement element3 = (CoroutineElement) obj;
                ((DispatchedSuspendAction) create((ValueSink) obj2, element3)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineElement element4 = (CoroutineElement) obj;
                ((DispatchedSuspendAction) create((ValueSink) obj2, element4)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public ValueSink create(ValueSink completion, Object obj) {
        // The copy keeps this kind and target; the cast throws ClassCastException if the target
        // does not match the kind, e.g. kind 2 needs a ClassifierSession.
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                return new DispatchedSuspendAction((ConfigContext) target, completion, (byte) 0);
            case 1:
                return new DispatchedSuspendAction((ValueProvider) target, completion, (byte) 1);
            case 2:
                return new DispatchedSuspendAction((ClassifierSession) target, completion, (byte) 2);
            case 3:
                return new DispatchedSuspendAction((TelemetryService) target, completion, (byte) 3);
            default:
                return new DispatchedSuspendAction((ServiceHandle) target, completion, (byte) 4);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        byte b = this.kind;
        TextClassifier textClassifier = null;
        switch (b) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ((ConfigContext) this.target).counter.incrementAndGet();
                return kotlin.Unit.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                return ((ValueProvider) this.target).getDisplayValue();
            case 2:
                ResultUtils.throwOnFailure(obj);
                ClassifierSession session = (ClassifierSession) this.target;
                Context context = session.context;
                TextKind textKind = session.textKind;
                TextClassificationManager textClassificationManager = (TextClassificationManager)context.getSystemService(TextClassificationManager.class);
                String sessionId = "";
                // The ordinal picks the session id: 0 gives edittext, 1 gives textview, and any
                // other value reaches the unreachable precondition.
                switch (textKind.ordinal()) {
                    case 0:
                        sessionId = "edittext";
                        break;
                    case 1:
                        sessionId = "textview";
                        break;
                    default:
                        Preconditions2.unreachable();
                        return textClassifier;
                }
                // The new session is stored on the ClassifierSession, replacing any earlier one,
                // and returned.
                session.classifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(context.getPackageName(), sessionId).build());
                return session.classifier;
            case 3:
                ResultUtils.throwOnFailure(obj);
                TelemetryService service = (TelemetryService) this.target;
                ServiceHandle serviceHandle = service.archive;
                // Releases the archive handle only if one is set, then clears the field so a later
                // run finds nothing to release.
                if (serviceHandle != null) {
                    serviceHandle.release();
                }
                service.archive = null;
                return kotlin.Unit.INSTANCE;
            default:
                ResultUtils.throwOnFailure(obj);
                ServiceHandle handle = (ServiceHandle) this.target;
                // The lock makes the null check and the assignment of job one step, so parallel
                // runs on the same handle start at most one job.
                synchronized(handle) {
                    // Only the first run starts the job and blocks for its result
                    if (handle.job == null) {
                        // Launches serving in the handle's scope and context and starts it
                        // explicitly before storing it.
                        CallHandler initializer = Blocking.launchJob(handle.scope, handle.context, handle.serve(new TelemetryCoroutine(handle, null, (byte) 0)));
                        initializer.start();
                        handle.job = initializer;
                        ModelAction predicate = new ModelAction(initializer, null, (byte) 0);
                        // Blocks the calling thread, still holding the lock, until the ModelAction
                        // over the new job yields a number, stored as an int.
                        handle.result = ((Number) Blocking.runBlocking(Dispatchers3.INSTANCE, predicate)).intValue();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
