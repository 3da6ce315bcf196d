/*
 * Packs 30 one-argument behaviours into a single nh1 type: each instance carries two captured
 * objects and a byte selector, and G switches on the selector to run one behaviour on its
 * argument. Cases 0 to 28 are explicit, and the default branch handles every other selector. Most
 * cases cast the captured objects and the argument, then insert entities, launch coroutines,
 * update state or build follow-up objects, and they return either Unit.INSTANCE or a produced
 * object. Case 20 creates another instance with selector 21, so one instance can lead to another.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class DispatchFunction2 implements nh1 {
    public final byte $id$;
    public final Object arg$1;
    public final Object arg$2;

    public DispatchFunction2(Object obj, Object obj2, byte b2) {
        this.$id$ = b2;
        this.arg$1 = obj;
        this.arg$2 = obj2;
    }

    /**
     * This constructor always selects case 19 and does not store parent.
     */
    public DispatchFunction2(d75 parent, ic5 animationState, k73 offsetState) {
        this.$id$ = 19;
        this.arg$1 = animationState;
        this.arg$2 = offsetState;
    }

    @Override // unnamed.nh1
    public final Object G(Object obj) {
        switch (this.$id$) {
            case 0: {
                DatabaseHolder this$0 = (DatabaseHolder) this.arg$1;
                LinkedHashMap printersById = (LinkedHashMap) this.arg$2;
                Cursor cursor = (Cursor) obj;
                // The row is read by position: 0 is the code, 1 the count, 2 the last time, and 3
                // a nullable printer id whose model, when that printer is known, is passed to
                // lookupError.
                String code = cursor.getString(0);
                ApiClient apiClient = this$0.apiClient;
                ErrorMessage error;
                if (apiClient != null) {
                    Long printerId = cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3));
                    PrinterEntity printer;
                    String model = printerId != null && (printer = (PrinterEntity) printersById.get(printerId)) != null ? printer.model : null;
                    error = apiClient.lookupError(code, model);
                } else {
                    // Without an apiClient, message and wikiUrl both come out null while code,
                    // count and lastAt are still filled.
                    error = null;
                }
                return kd3.v(
                        new sk3("code", code),
                        new sk3("count", Long.valueOf(cursor.getLong(1))),
                        new sk3("lastAt", Long.valueOf(cursor.getLong(2))),
                        new sk3("message", error != null ? error.message : null),
                        new sk3("wikiUrl", error != null ? error.wikiUrl : null));
            }
            case 1: {
                j53 this$0Bindings = (j53) this.arg$1;
                q10 continuation = (q10) this.arg$2;
                // The argument is paired with the captured continuation and appended to the k
                // list.
                this$0Bindings.k.add(new g53(obj, continuation));
                return Unit.INSTANCE;
            }
            case 2: {
                hz1 this$02 = (ey4) this.arg$1;
                jz3 job = (jz3) this.arg$2;
                vf0 it = (vf0) obj;
                this$02.k(null);
                job.h(it);
                return Unit.INSTANCE;
            }
            case 3: {
                jk3 this$03 = (jk3) this.arg$1;
                rp3 this_apply = (rp3) this.arg$2;
                qp3 $this$drawWithCache = (qp3) obj;
                boolean z = this$03.A;
                float f2 = this$03.w;
                // Flag A chooses between qp3.k and qp3.i; both receive w and x passed through Q.
                if (z) {
                    qp3.k($this$drawWithCache, this_apply, $this$drawWithCache.Q(f2), $this$drawWithCache.Q(this$03.x));
                } else {
                    qp3.i($this$drawWithCache, this_apply, $this$drawWithCache.Q(f2), $this$drawWithCache.Q(this$03.x));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AdvanceDaoImpl this$04 = (AdvanceDaoImpl) this.arg$1;
                AdvanceEntity advance = (AdvanceEntity) this.arg$2;
                w15 connection = (w15) obj;
                this$04.insertAdapter.D(connection, advance);
                return Unit.INSTANCE;
            }
            case 5: {
                TelemetryRecorder telemetryRecorder = (TelemetryRecorder) this.arg$1;
                StateMachine stateMachine = (StateMachine) this.arg$2;
                IncomingMessage message = (IncomingMessage) obj;
                if (!telemetryRecorder.stopped) {
                    // A failed file write is only logged with the config name and the exception's
                    // simple class name, so the message is still cached and buffered.
                    try {
                        telemetryRecorder.fileWriter.write(message);
                    } catch (Exception e) {
                        stateMachine.log.G("Archiv " + telemetryRecorder.config.name + ": " + e.getClass().getSimpleName());
                    }
                    synchronized (telemetryRecorder.messageCache) {
                        // keep at most 200 recent messages
                        if (telemetryRecorder.messageCache.k >= 200) {
                            telemetryRecorder.messageCache.removeFirst();
                        }
                        telemetryRecorder.messageCache.addLast(message);
                    }
                    telemetryRecorder.eventBuffer.h(new ProxyHandle(message));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                jj0 coroutineScope = (jj0) this.arg$1;
                PrinterEntity capturedTarget = (PrinterEntity) this.arg$2;
                boolean isLive = ((Boolean) obj).booleanValue();
                // The received Boolean and the captured printer are handed to a new ny3 launched
                // in the captured scope.
                fs5.F(coroutineScope, null, null, new ny3(capturedTarget, isLive, null, (byte) 0), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                ed0 outerFlow = (ed0) this.arg$1;
                e73 objectBuffer = (e73) this.arg$2;
                outerFlow.z(obj);
                // The value always goes to outerFlow, and to the buffer only when one was
                // captured.
                if (objectBuffer != null) {
                    objectBuffer.a(obj);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                h54 this$05 = (h54) this.arg$1;
                Throwable existing = (Throwable) this.arg$2;
                Throwable throwable = (Throwable) obj;
                synchronized (this$05.c) {
                    // The stored error e becomes the captured one, or null when none was captured;
                    // a non-cancellation throwable is only passed to ie5.d together with it. With
                    // existing an IOException and the argument a CancellationException, ie5.d is
                    // skipped and e stays that IOException.
                    if (existing != null) {
                        if (throwable != null) {
                            if (throwable instanceof CancellationException) {
                                throwable = null;
                            }
                            if (throwable != null) {
                                ie5.d(existing, throwable);
                            }
                        }
                    } else {
                        existing = null;
                    }
                    this$05.e = existing;
                    yy4 state = this$05.u;
                    // Whatever the errors, the state moves to ShutDown inside the same lock.
                    state.l(null, e54.ShutDown);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LabelDaoImpl this$06 = (LabelDaoImpl) this.arg$1;
                List labels = (List) this.arg$2;
                w15 connection2 = (w15) obj;
                this$06.insertAdapter.C(connection2, labels);
                return Unit.INSTANCE;
            }
            case 10: {
                n73 this$07 = (n73) this.arg$1;
                fh5 glyphProvider = (fh5) this.arg$2;
                jn5 cacheEntry = (jn5) obj;
                this$07.a.setValue(new l71(glyphProvider, cacheEntry));
                return Unit.INSTANCE;
            }
            case 11: {
                tj4 this$08 = (tj4) this.arg$1;
                vj4 coordinates = (vj4) this.arg$2;
                k01 event2 = (k01) obj;
                // The direction sign is -1 when b is set; sd3.a gets selector 1 for horizontal
                // coordinates and 2 otherwise before sd3.f scales the result.
                float sign = event2.b ? -1.0f : 1.0f;
                long j2 = event2.a;
                this$08.a(1, sd3.f(sign, coordinates.d == mi3.Horizontal ? sd3.a(j2, 0.0f, 1) : sd3.a(j2, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 12: {
                Context context = (Context) this.arg$1;
                jj0 uiScope = (jj0) this.arg$2;
                Uri uri = (Uri) obj;
                // A null Uri does nothing; flags 3 combine the read (1) and write (2) grant flags
                // of Intent before fx3 is launched.
                if (uri != null) {
                    context.getContentResolver().takePersistableUriPermission(uri, 3);
                    fs5.F(uiScope, null, null, new fx3(uri, context, null, (byte) 7), 3);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                x21 this$09 = (x21) this.arg$1;
                rc logger = (rc) this.arg$2;
                ii callRequest = (ii) obj;
                boolean ignored = jq4.a;
                // The argument is ignored; the same iq4 thread is both registered through b.a0
                // under sj5.m inside an og4 and added as a JVM shutdown hook.
                iq4 shutdownThread = new iq4(logger);
                this$09.b.a0(sj5.m, new og4(shutdownThread, (byte) 8));
                Runtime.getRuntime().addShutdownHook(shutdownThread);
                return Unit.INSTANCE;
            }
            case 14: {
                rp3 this_apply2 = (rp3) this.arg$1;
                pq4 this$0Node = (pq4) this.arg$2;
                qp3.m((qp3) obj, this_apply2, this$0Node.P);
                return Unit.INSTANCE;
            }
            case 15: {
                SpoolDaoImpl this$010 = (SpoolDaoImpl) this.arg$1;
                SlotRef slot = (SlotRef) this.arg$2;
                w15 connection3 = (w15) obj;
                // Cases 15 and 17 return the adapter result, while 16 and 18 return Unit.INSTANCE.
                return this$010.slotInsertAdapter.E(connection3, slot);
            }
            case 16: {
                SpoolDaoImpl this$011 = (SpoolDaoImpl) this.arg$1;
                WeightEntity weight = (WeightEntity) this.arg$2;
                w15 connection4 = (w15) obj;
                this$011.weightInsertAdapter.D(connection4, weight);
                return Unit.INSTANCE;
            }
            case 17: {
                SpoolDaoImpl this$012 = (SpoolDaoImpl) this.arg$1;
                SpoolReadingEntity reading = (SpoolReadingEntity) this.arg$2;
                w15 connection5 = (w15) obj;
                return this$012.readingInsertAdapter.E(connection5, reading);
            }
            case 18: {
                InsertDao this$013 = (InsertDao) this.arg$1;
                SduEntity sdu = (SduEntity) this.arg$2;
                w15 connection6 = (w15) obj;
                this$013.insertAdapter.D(connection6, sdu);
                return Unit.INSTANCE;
            }
            case 19: {
                ic5 $this_coroutineScope = (ic5) this.arg$1;
                k73 outerFlow2 = (k73) this.arg$2;
                long j3 = ((qr4) obj).a;
                float scale = ((Number) $this_coroutineScope.p.getValue()).floatValue();
                // unpack the two packed floats, scale them, and repack only when they changed
                float f3 = Float.intBitsToFloat((int) (j3 >> 32)) * scale;
                float f4 = Float.intBitsToFloat((int) (j3 & 4294967295L)) * scale;
                if (Float.intBitsToFloat((int) (((qr4) outerFlow2.getValue()).a >> 32)) != f3
                        || Float.intBitsToFloat((int) (((qr4) outerFlow2.getValue()).a & 4294967295L)) != f4) {
                    long packed = (long) Float.floatToRawIntBits(f3) << 32 | Float.floatToRawIntBits(f4) & 4294967295L;
                    outerFlow2.setValue(new qr4(packed));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ip4 resolver2 = (ip4) this.arg$1;
                r65 $this_with2 = (r65) this.arg$2;
                qy $this$composed = (qy) obj;
                // The zi3 is resolved from i.d(), the layout direction and the receiver, then
                // drawn by a selector-21 instance wrapped in i1.
                zi3 err = resolver2.a($this$composed.i.d(), $this$composed.i.getLayoutDirection(), $this$composed);
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2(err, $this_with2, (byte) 21);
                return $this$composed.a(new i1(dispatchFunction2, (byte) 15));
            }
            case 21: {
                zi3 $errorState = (zi3) this.arg$1;
                r65 $this_with3 = (r65) this.arg$2;
                j11 $this$drawWithContent = (j11) obj;
                // aj3.f receives the error state together with field a of the d90 read from i.
                aj3.f($this$drawWithContent, $errorState, ((d90) $this_with3.i.get()).a);
                return Unit.INSTANCE;
            }
            case 22: {
                k73 scale = (k73) this.arg$1;
                j63 coordinates2 = (j63) this.arg$2;
                cz0 bvh = (cz0) obj;
                // The argument is unused; the result only pairs the two captured objects under yg2
                // selector 1.
                return new yg2(scale, coordinates2, (byte) 1);
            }
            case 23: {
                dh1 this$014 = (dh1) this.arg$1;
                x75 initialValue = (x75) this.arg$2;
                i65 createState = (i65) obj;
                this$014.f();
                // A null initialValue counts as true, so createState is closed unless
                // initialValue.f() yields false, and f() on the owner always runs first.
                if (initialValue != null ? ((Boolean) initialValue.f()).booleanValue() : true) {
                    createState.close();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                jj0 childScope = (jj0) this.arg$1;
                kc5 state2 = (kc5) this.arg$2;
                cz0 $this$onClearValue = (cz0) obj;
                // az4 starts undispatched in the child scope, and an ad with selector 2 is
                // returned.
                fs5.F(childScope, null, mj0.UNDISPATCHED, new az4(state2, null), 1);
                return new ad((byte) 2);
            }
            case 25: {
                kc5 this$015 = (kc5) this.arg$1;
                kc5 child = (kc5) this.arg$2;
                cz0 $this$onClearValue2 = (cz0) obj;
                // Each of cases 25 to 27 returns a yg2 with its own selector; cases 25 and 27
                // first add the captured object to list k or j, while case 26 changes nothing.
                this$015.k.add(child);
                return new yg2(this$015, child, (byte) 2);
            }
            case 26: {
                kc5 this$016 = (kc5) this.arg$1;
                gc5 binding = (gc5) this.arg$2;
                cz0 $this$onClearValue3 = (cz0) obj;
                return new yg2(this$016, binding, (byte) 3);
            }
            case 27: {
                kc5 this$017 = (kc5) this.arg$1;
                ic5 state3 = (ic5) this.arg$2;
                cz0 $this$onClearValue4 = (cz0) obj;
                this$017.j.add(state3);
                return new yg2(this$017, state3, (byte) 4);
            }
            case 28: {
                cj5 this$018 = (cj5) this.arg$1;
                nh1 onTick = (nh1) this.arg$2;
                ((Long) obj).longValue();
                float acc = this$018.e;
                // The accumulated e is read and reset to 0 before onTick runs, so onTick gets,
                // say, 2.5 and e is already 0; the tick's Long is ignored.
                this$018.e = 0.0f;
                onTick.G(Float.valueOf(acc));
                return Unit.INSTANCE;
            }
            default: {
                ro5 $effectHandler = (ro5) this.arg$1;
                View view = (View) this.arg$2;
                cz0 $this$null = (cz0) obj;
                vs1 listener = $effectHandler.u;
                // Only the first holder (t == 0) resets the listener's flags and attaches it;
                // insets are requested only for a view already attached to a window.
                if ($effectHandler.t == 0) {
                    listener.l = false;
                    listener.m = false;
                    listener.n = null;
                    int ignored = ul5.a;
                    ql5.b(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    un5.a(view, listener);
                }
                // Every call raises t, and the returned yg2 with selector 5 pairs the handler with
                // the view.
                $effectHandler.t++;
                return new yg2($effectHandler, view, (byte) 5);
            }
        }
    }
}
