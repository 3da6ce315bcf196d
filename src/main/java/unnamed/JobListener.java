/*
 * One class serves as three different listeners: the constructor's kind byte must match the method
 * later called, because each method casts first and second to different types. onJobUpdate passes
 * job ids to the importer, onStateChange forwards link changes stamped with the machine's clock,
 * and apply turns a SUBSCRIBE message into a subscription call on the held client.
 */
package unnamed;

/**
 * A recorder's listeners by kind (the printer client's state listener reads them as i/j/k): 1 subscribes the
 * MQTT client held in first to a SUBSCRIBE's topic filters, 2 hands started and ended jobs to the printer-folder importer (so the printed
 * file gets archived), 3 takes the MQTT client's connection state changes into the recorder's tracker.
 */
public final class JobListener {
    public final Object first;
    public final Object second;
    public final byte kind;

    public JobListener(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 2: a job started or ended on the recorder's printer. */
    public void onJobUpdate(PrintJob started, PrintJob ended, PrinterState status) {
        PrinterFolderImporter importer = (PrinterFolderImporter) first;
        TelemetryRecorder recorder = (TelemetryRecorder) second;
        // A started job is only registered, while an ended job is also followed by a catch-up, so
        // a call with both set registers two ids and schedules once.
        if (started != null) {
            importer.register(recorder.getInfo(), started.id);
        }
        if (ended != null) {
            importer.register(recorder.getInfo(), ended.id);
            importer.scheduleCatchUp(recorder.getInfo());
        }
    }

    /** Kind 3: the client's link changed. */
    public void onStateChange(ConnectionState state, String detail) {
        TelemetryRecorder recorder = (TelemetryRecorder) first;
        StateMachine machine = (StateMachine) second;
        // The timestamp is whatever the machine's clock provider returns at this moment, cast to
        // Long.
        recorder.sessionState.setConnectionState(state, detail, (Long) machine.clock.get());
    }

    /** A one-field listener (kind 1: first is the MQTT client's holder). */
    public JobListener(Object first, byte kind) {
        this(first, null, kind);
    }

    /** Kind 1: subscribes the client to the message's topic filters at QoS 0; the future completes with the SUBACK. */
    public Object apply(Object message) {
        StateHolder holder = (StateHolder) first;
        java.util.List<o03> filters = new java.util.ArrayList<>();
        // A wrapped message is unwrapped first, so both forms reach the same loop; anything else
        // must already be a SubscribeMessage or the cast below fails.
        if (message instanceof SubscribeWrapper) {
            message = ((SubscribeWrapper) message).message;
        }
        // Filters keep the message's order and duplicates are not removed; an empty subscription
        // list still makes a subscribe call with no filters.
        for (Object item : ((SubscribeMessage) message).subscriptions) {
            filters.add(o43.INSTANCE.k(((Subscription) item).topicFilter.toString()));
        }
        return ((mv2) holder.extra).a.subscribe(filters, Qos.AT_MOST_ONCE);
    }
}
