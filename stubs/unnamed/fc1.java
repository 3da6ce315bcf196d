// Stand-in for kotlinx.coroutines' FlowCollector (renamed); the real interface serves it.
package unnamed;

public interface fc1 extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
