// Stand-in for kotlinx.coroutines' ProducerScope (renamed): a producer coroutine and the channel it sends into.
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class JobImpl {
    /** The real producer scope. */
    public final ProducerScope<Object> scope;
    /** The sending side of the producer's channel. */
    public final Sender state;

    public JobImpl(ProducerScope<Object> scope) {
        this.scope = scope;
        this.state = new Sender(scope);
    }

    /** The producer's channel as the renamed sender. */
    public static final class Sender {
        private final ProducerScope<Object> scope;

        Sender(ProducerScope<Object> scope) {
            this.scope = scope;
        }

        /** Sends value into the channel; returns Unit or the suspension marker. */
        public Object collect(ValueSink continuation, Object value) {
            return scope.send(value, continuation);
        }
    }
}
