// Stand-in for kotlinx.coroutines.flow.StateFlow (renamed) as a read-only wrapper holds it: its value and collect.
package unnamed;

public interface StateSource extends StateStream, FlowStream {
}
