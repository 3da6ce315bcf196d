/*
 * Tears down a channel's pending work after an error in one pass over three shared state objects.
 * abortWithError resets the decoder and fails or completes each queued decoder node. It then stops
 * the writer and resets the session handler. Unless the connection will reconnect, it also
 * dismantles the session's index tree, sends the error to every slot listener and request
 * callback, and empties the request list. The pending flag gates the pass, so it runs at most once
 * each time pending is set.
 */
package unnamed;

public final class ChannelShutdown {
    public final SessionHandler sessionHandler;
    public final WriteController writeController;
    public final DecoderState decoderState;
    /**
     * Must be true for abortWithError to do anything, and is cleared at the start of the pass.
     */
    public boolean pending;
    public ScheduledHandle timeoutHandle;

    public ChannelShutdown(SessionHandler sessionHandler, WriteController writeController, DecoderState decoderState) {
        this.sessionHandler = sessionHandler;
        this.writeController = writeController;
        this.decoderState = decoderState;
    }

    public final void abortWithError(ChannelError channelError) {
        // Clearing pending before any callback runs means a handler that calls abortWithError
        // again from onFailure or complete returns at once.
        if (this.pending) {
            this.pending = false;
            DecoderState decoderState = this.decoderState;
            StateHolder stateHolder = decoderState.queue;
            decoderState.active = false;
            decoderState.inFlight.clear();
            decoderState.current = null;
            // getClass() here only forces a NullPointerException if config is null.
            decoderState.config.getClass();
            LinkNode linkNode = (LinkNode) stateHolder.head;
            // Each node first returns its id to the decoder's pool. A ValueNode gets a Failure
            // pairing its value with the error. A PredicateNode is completed only when its test
            // passes, using the result its handler held, which is cleared first.
            for (PendingNode pendingNode = (PendingNode) linkNode; pendingNode != null; pendingNode = (PendingNode) linkNode) {
                decoderState.ids.release(pendingNode.id);
                if (pendingNode instanceof ValueNode) {
                    ValueNode valueNode = (ValueNode) pendingNode;
                    pendingNode.handler.onFailure(new Failure(valueNode.value, channelError));
                } else {
                    PredicateNode predicateNode = (PredicateNode) pendingNode;
                    if (predicateNode.getAsBoolean()) {
                        Handler handler = predicateNode.handler;
                        Failure failure = handler.pendingResult;
                        handler.pendingResult = null;
                        handler.complete(failure);
                    }
                }
                linkNode = (LinkNode) pendingNode.next;
            }
            // The queue is emptied only after the walk, because the loop follows next links from
            // the nodes it visits.
            stateHolder.head = null;
            stateHolder.tail = null;
            decoderState.fail(channelError);
            WriteController writeController = this.writeController;
            writeController.active = false;
            writeController.buffer.clear();
            SessionHandler sessionHandler = this.sessionHandler;
            sessionHandler.active = false;
            sessionHandler.inFlight.clear();
            sessionHandler.current = null;
            StateHolder stateHolder2 = sessionHandler.requests;
            LinkNode linkNode2 = (LinkNode) stateHolder2.head;
            // Ids are released from the head up to the first request whose id is 0. Zeroing each
            // id after release keeps a later walk from releasing it twice.
            while (true) {
                Request request = (Request) linkNode2;
                if (request == null) break;
                int id = request.id;
                if (id == 0) break;
                sessionHandler.ids.release(id);
                request.id = 0;
                linkNode2 = (LinkNode) request.next;
            }
            ConnectionState connectionState = sessionHandler.connection;
            // With auto-reconnect on and the connection not yet DISCONNECTED, the pass stops here.
            // Requests, slot listeners and the index tree are kept, and state is left unchanged.
            if (connectionState.autoReconnect && connectionState.status.get() != ConnectionStatus.DISCONNECTED) return;
            SlotIndex slotIndex = sessionHandler.slotIndex;
            Slot[] slotArr = slotIndex.slots;
            Wrapper2 wrapper2 = slotIndex.tree;
            IndexNode indexNode = (IndexNode) wrapper2.root;
            // Post-order teardown without recursion: descend into the first keyed child, or else
            // the single unkeyed child. At a leaf, drop its entry lists, unlink it from its parent
            // and step up. The loop ends once the root, whose parent is null, is done.
            while (indexNode != null) {
                Ref ref = indexNode.children;
                if (ref != null) {
                    indexNode = (IndexNode) ref.first();
                } else {
                    IndexNode indexNode2 = indexNode.child;
                    if (indexNode2 != null) {
                        indexNode = indexNode2;
                    } else {
                        StateHolder stateHolder3 = indexNode.entries;
                        if (stateHolder3 != null) {
                            for (LinkNode linkNode3 = (LinkNode) stateHolder3.head; linkNode3 != null; linkNode3 = (LinkNode) linkNode3.next) {
                            }
                            indexNode.entries = null;
                        }
                        StateHolder stateHolder4 = indexNode.sharedEntries;
                        if (stateHolder4 != null) {
                            for (LinkNode linkNode4 = (LinkNode) stateHolder4.head; linkNode4 != null; linkNode4 = (LinkNode) linkNode4.next) {
                            }
                            indexNode.sharedEntries = null;
                        }
                        IndexNode indexNode3 = indexNode.parent;
                        if (indexNode3 != null) {
                            // An empty key marks the parent's single child slot. Any other key
                            // lives in the parent's children map, which becomes null once empty so
                            // the parent counts as a leaf next.
                            if (indexNode.key.isEmpty()) indexNode3.child = null;
                            else {
                                indexNode3.children.remove(indexNode.key);
                                if (indexNode3.children.size == 0) indexNode3.children = null;
                            }
                        }
                        indexNode = indexNode.parent;
                    }
                }
            }
            wrapper2.root = null;
            for (int slot = 0; slot < slotArr.length; slot++) {
                StateHolder stateHolder5 = slotArr[slot];
                if (stateHolder5 != null) {
                    for (LinkNode linkNode5 = (LinkNode) stateHolder5.head; linkNode5 != null; linkNode5 = (LinkNode) linkNode5.next)
                        ((ErrorListener) ((ListenerNode) linkNode5).listener).onError(channelError);
                }
                slotArr[slot] = null;
            }
            // Request callbacks run after all slot listeners, and a request without a callback is
            // skipped.
            LinkNode linkNode6 = (LinkNode) stateHolder2.head;
            while (true) {
                Request request2 = (Request) linkNode6;
                if (request2 == null) break;
                Callback callback = request2.callback();
                if (callback != null) callback.onError(channelError);
                linkNode6 = (LinkNode) request2.next;
            }
            stateHolder2.head = null;
            stateHolder2.tail = null;
            sessionHandler.state = 1;
        }
    }
}
