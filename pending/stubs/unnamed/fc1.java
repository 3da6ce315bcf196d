// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed): e is emit.
package unnamed;

public interface fc1 {
    /** emit: takes the flow's next value; returns COROUTINE_SUSPENDED when it suspends. */
    Object e(Object value, oh0 completion);
}
