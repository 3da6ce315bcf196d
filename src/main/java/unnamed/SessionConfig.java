/*
 * Holds the collaborators and levels a session runs with, all in final fields. The short
 * constructor fills defaults and decodes two flag bits before delegating; the full one checks
 * three required arguments, stores the rest, fixes the scheduler, priority and fallback levels and
 * the tracker itself, and lastly builds a ConfigBinding over the finished object.
 */
package unnamed;

import java.util.List;

public final class SessionConfig {
    public final BaseResolver store;
    public final Dispatcher4 dispatcher;
    public final Dispatchers scheduler;
    public final Channel2 channel;
    public final Cache cache;
    public final MetadataCollector clock;
    public final ValueKind priorityLevel;
    public final Selector selector;
    public final ValueKind fallbackLevel;
    public final ValueKind defaultLevel;
    public final Iterable items;
    public final DocumentBackup outbox;
    public final ParserFactory tracker;
    public final RetryPolicy retryPolicy;
    public final RequestPredicate notifier;
    public final Codec codec;
    public final SchedulerSource sourceProvider;
    public final List pending;
    public final ValueKind ceilingLevel;
    public final ConfigBinding binding;

    public SessionConfig(BaseResolver resolver, Dispatcher4 dispatcher, Wrapper wrapper, ErrorSink2 errorSink2,
                  MetadataCollector metadataCollector, Iterable iterable, DocumentBackup documentBackup,
                  RetryPolicy retryPolicy, RequestPredicate requestPredicate, Codec codec,
                  SchedulerSource schedulerSource, Options options, int flags) {
        // Bit 65536 swaps the given scheduler source for SourceDefaults.DEFAULT and bit 524288
        // picks ALTERNATE_CEILING over CEILING, e.g. flags 524288 keeps the caller's source but
        // takes the alternate ceiling. The wrapper and error sink fill the channel and cache
        // slots, and pending starts as a one-element list of the sentinel.
        this(resolver, dispatcher, wrapper, errorSink2, metadataCollector, Selector.DEFAULT, ValueKind.STANDARD,
                iterable, documentBackup, retryPolicy, requestPredicate, codec,
                (flags & 65536) != 0 ? SourceDefaults.DEFAULT : schedulerSource,
                options, CollectionUtils.listOf(Sentinels.INSTANCE), (flags & 524288) != 0 ? ValueKind.ALTERNATE_CEILING : ValueKind.CEILING);
    }

    public SessionConfig(BaseResolver resolver, Dispatcher4 dispatcher, Channel2 channel,
                  Cache cache, MetadataCollector metadataCollector, Selector selector,
                  ValueKind valueKind, Iterable iterable, DocumentBackup documentBackup,
                  RetryPolicy retryPolicy, RequestPredicate requestPredicate, Codec codec,
                  SchedulerSource schedulerSource, Options options, List list,
                  ValueKind valueKind2) {
        // These three are set here and not taken from any argument.
        Dispatchers dispatchers = Dispatchers.DEFAULT;
        ValueKind valueKind3 = ValueKind.PRIORITY;
        ValueKind valueKind4 = ValueKind.FALLBACK;

        // Each getClass call acts as a null check, throwing NullPointerException before any field
        // is set.
        dispatcher.getClass();
        codec.getClass();
        schedulerSource.getClass();

        this.store = resolver;
        this.dispatcher = dispatcher;
        this.scheduler = dispatchers;
        this.channel = channel;
        this.cache = cache;
        this.clock = metadataCollector;
        this.priorityLevel = valueKind3;
        this.selector = selector;
        this.fallbackLevel = valueKind4;
        this.defaultLevel = valueKind;
        this.items = iterable;
        this.outbox = documentBackup;
        this.tracker = Defaults7.INSTANCE;
        this.retryPolicy = retryPolicy;
        this.notifier = requestPredicate;
        this.codec = codec;
        this.sourceProvider = schedulerSource;
        this.pending = list;
        this.ceilingLevel = valueKind2;
        // Built last so the binding receives this with every other field already assigned.
        this.binding = new ConfigBinding(this);
    }
}
