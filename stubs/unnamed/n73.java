// Stand-in for a renamed holder publishing its current value through the state flow a; only the members the app calls.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class n73 {

    public final MutableStateFlow a = StateFlowKt.MutableStateFlow(null);
}
