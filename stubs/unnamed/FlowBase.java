// Stand-in for a renamed content base that a suspend call writes into a channel (the recovered code's FlowAdapter
// extends it): its length, content type, status and the write. Nothing in the app makes one, so it only declares them.
package unnamed;

public abstract class FlowBase {
    /** The length, or null when not known in advance. */
    public abstract Long getTimeout();

    /** The content type, or null. */
    public abstract FlowContext getContext();

    /** The status, or null. */
    public abstract LogTag getTag();

    /** Writes the content into the channel; the result, or the suspension marker. */
    public abstract Object collect(ContinuationState4 collector, ValueSink continuation);
}
