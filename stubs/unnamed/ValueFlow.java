// Stand-in for kotlinx.coroutines' StateFlowImpl (renamed): a state flow over the real MutableStateFlow, with
// update(expected, value) as updateState (a null expected sets the value unconditionally).
package unnamed;

public class ValueFlow {
    /** The real flow, for collectors. */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> flow;

    public ValueFlow(Object initial) {
        this.flow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    /** Sets value when the current value equals expected, or always when expected is null. */
    public boolean update(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }

    public boolean compareAndSet(Object expected, Object value) {
        return flow.compareAndSet(expected, value);
    }
}
