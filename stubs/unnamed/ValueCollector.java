// Stand-in for the renamed kotlinx.coroutines FlowCollector; extends the real one.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public interface ValueCollector extends FlowCollector<Object> {
}
