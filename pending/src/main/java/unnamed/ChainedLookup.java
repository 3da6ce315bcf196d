/*
 * Exposes a HeaderHashTable through the HeaderLookup interface. Keys come from the table's index,
 * mapped through a KeyLambda. Single attributes come from the table's get and are rendered as
 * strings. Candidate lists come from a CandidateGenerator walked as a sequence. Lookup is always
 * reported as supported.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ChainedLookup implements HeaderLookup {
    public final HeaderHashTable table;

    public ChainedLookup(HeaderHashTable table) {
        this.table = table;
        LogUtils.create(InitMode.NONE, new LoggerWrapper(this, (byte)11));
    }

    @Override
    public final Set getKeys() {
        // Builds the key set with the smallest container that fits: no keys gives the shared empty
        // set, one key a singleton, and more a LinkedHashSet that keeps index order and collapses
        // keys that map to equal values.
        MappedSequence mapped = SequenceBuilder.map(this.table.index.keys(), new KeyLambda(this, (byte)14));
        Callback2 transform = mapped.transform;
        Set keys;
        Iterator iterator = mapped.source.iterator();
        if (!iterator.hasNext()) {
            keys = EmptyKeySet.INSTANCE;
        } else {
            Object first = transform.invoke(iterator.next());
            if (!iterator.hasNext()) {
                keys = SetFactory.single(first);
            } else {
                keys = new LinkedHashSet();
                keys.add(first);

                while(iterator.hasNext()) {
                    keys.add(transform.invoke(iterator.next()));
                }
            }
        }

        return keys;
    }

    @Override
    public final String getAttribute(String name) {
        HeaderValue value = this.table.get(name);
        // A name with no entry yields null, not an empty string.
        return value != null ? value.toString() : null;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final List getCandidates(String name) {
        CandidateGenerator generator = new CandidateGenerator(this.table, name, null);
        List candidates = SequenceBuilder.toList(SequenceBuilder.map(new GeneratorSequence(generator, (byte)3), new TaggedFunction((byte)9)));
        // An empty result is returned as null, so callers must test for null rather than for an
        // empty list.
        return !candidates.isEmpty() ? candidates : null;
    }
}
