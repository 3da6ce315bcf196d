// Stand-in for kotlinx.coroutines' StateFlowKt (renamed): f is MutableStateFlow(initial), backed by the real one.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ug3 {
    private ug3() {
    }

    /** MutableStateFlow(initial). */
    public static yy4 f(Object initial) {
        return new State(StateFlowKt.MutableStateFlow(initial));
    }

    /** A state flow (StateFlowImpl) seen through yy4. */
    public static final class State implements yy4 {
        public final MutableStateFlow<Object> flow;

        public State(MutableStateFlow<Object> flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public boolean j(Object expect, Object update) {
            return flow.compareAndSet(expect, update);
        }

        @Override
        public void l(Object expected, Object next) {
            // updateState: a null expected value sets the value unconditionally.
            if (expected == null) {
                flow.setValue(next);
            } else {
                flow.compareAndSet(expected, next);
            }
        }
    }
}
