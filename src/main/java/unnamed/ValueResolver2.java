/*
 * A supplier with two behaviours, picked by kind, which the constructor sets. Kind 0 writes a
 * message id, or null, into a Container and returns Unit. Kind 1 looks up property values for a
 * resolved entry and never returns null.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class ValueResolver2 implements ValueProvider {
    public final byte kind;
    public final Object source;
    public final boolean flag;
    public final Object target;

    public ValueResolver2(boolean flag, IncomingMessage source, Container target) {
        this.kind = 0;
        this.flag = flag;
        this.source = source;
        this.target = target;
    }

    public ValueResolver2(ResolverView owner, boolean flag, PropertyKey property) {
        this.kind = 1;
        this.source = owner;
        this.flag = flag;
        this.target = property;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Container writer = (Container) target;
                Object value = null;
                // With flag false the target gets the message's id boxed as a Long; with flag true
                // it gets null.
                if (!flag) {
                    value = Long.valueOf(((IncomingMessage) source).id);
                }
                DateTimeFormatter dateTimeFormatter = LogScreensKt.timeFormatter;
                writer.setValue(value);
                return kotlin.Unit.INSTANCE;
            default:
                ResolverView view = (ResolverView) source;
                PropertyKey property = (PropertyKey) target;
                ResolverChain chain = view.chain;
                ResolvedEntry resolved = view.resolve((ChainedResult) chain.result);
                Object value2 = null;
                if (resolved != null) {
                    SessionConfig config = (SessionConfig) chain.config;
                    // flag selects resolveAll when true and resolveDeclared when false, and both
                    // results pass through CollectionSorter.fromResult.
                    value2 = flag
                            ? CollectionSorter.fromResult(config.cache.resolveAll(resolved, property))
                            : CollectionSorter.fromResult(config.cache.resolveDeclared(resolved, property));
                }
                // An unresolved entry, or a null result from fromResult, yields
                // EmptyListHolder.INSTANCE instead of null.
                return value2 == null ? EmptyListHolder.INSTANCE : value2;
        }
    }
}
