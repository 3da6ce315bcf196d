// Stand-in for kotlinx.coroutines' Flow (renamed): a collects the flow into a collector.
package unnamed;

public interface ec1 {
    /** collect: emits every value into collector; returns Unit or the suspension marker. */
    Object a(Request collector, ValueSink continuation);
}
