/*
 * Collects the live printer-state flow for as long as the coroutine runs. Each state map that
 * arrives starts a new kind 9 TelemetryCoroutine step on the service, which publishes it and sets
 * the wake and Wi-Fi locks. The steps run one at a time, in the order the values arrive.
 */
package unnamed;

import at.elsavo.bambutelemetry.service.TelemetryService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Follows the live printer states (kind 10): each new state map goes to the service's status flow and decides
 * the wake and Wi-Fi locks (TelemetryCoroutine kind 9).
 */
public final class DeviceWatcher implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final StateMachine machine;
    public final TelemetryService service;
    public final byte kind;

    public DeviceWatcher(StateMachine machine, TelemetryService service, Continuation<?> completion, byte kind) {
        this.machine = machine;
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        // A new step object is built per value, so no state carries over from one emission to the
        // next.
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, cont) -> {
            TelemetryCoroutine step = new TelemetryCoroutine(service, null, (byte) 9);
            step.state = value;
            // The step's result goes back to collect, so a suspending step holds back the next
            // value until it resumes.
            return step.invokeSuspend(kotlin.Unit.INSTANCE);
        };
        // Suspends for as long as the state flow keeps emitting.
        return machine.state.flow.collect(collector, continuation);
    }
}
