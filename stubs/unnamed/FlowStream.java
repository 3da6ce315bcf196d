// Stand-in for kotlinx.coroutines.flow.Flow (renamed; named Stream in the read-only state flow, a name the build
// gives Compose's Rect): collect emits every value into the collector.
package unnamed;

public interface FlowStream {
    /** Collects the flow into collector; returns Unit or the suspension marker. */
    Object collect(Request collector, ValueSink continuation);
}
