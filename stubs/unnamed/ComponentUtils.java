// Stand-in for a renamed merged helper class; here kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ComponentUtils {
    private ComponentUtils() {
    }

    /** A buffered channel of capacity that drops its oldest element when full, handing it to onUndelivered. */
    public static Channel createChannel(int capacity, BufferOverflow overflow, kotlin.jvm.functions.Function1<Object, ?> onUndelivered) {
        // Only DROP_OLDEST is accepted; kotlinx.coroutines' Channel factory also takes SUSPEND and
        // DROP_LATEST.
        if (overflow != BufferOverflow.DROP_OLDEST) {
            throw new IllegalArgumentException("only DROP_OLDEST channels are served here, not " + overflow);
        }
        return new Channel(capacity, onUndelivered);
    }

    /** The coordinator of a node of the given kind; as in Compose, only an attached node has one. */
    public static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        if (!node.isAttached()) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        // kind is ignored and each call makes a new coordinator, where Compose returns the one the
        // node already has.
        return new NodeCoordinator(node, null);
    }

    /** Compose's MutableVector.pop over nodes: the last node removed, or null when the stack is null or empty. */
    public static ModifierNode pop(RequestList stack) {
        return stack == null || stack.size == 0 ? null : (ModifierNode) stack.removeAt(stack.size - 1);
    }

    /**
     * kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) with Kotlin's default-argument mask:
     * bit 1 takes a rendezvous channel, bit 2 SUSPEND on overflow, bit 4 no undelivered-element handler.
     */
    public static SignalChannel createChannel(int capacity, BufferOverflow overflow, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onUndelivered, int defaults) {
        if ((defaults & 1) != 0) {
            capacity = kotlinx.coroutines.channels.Channel.RENDEZVOUS;
        }
        if ((defaults & 2) != 0) {
            overflow = BufferOverflow.SUSPEND;
        }
        if ((defaults & 4) != 0) {
            onUndelivered = null;
        }
        return new SignalChannel(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, overflow, onUndelivered));
    }
}
