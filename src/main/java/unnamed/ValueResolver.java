package unnamed;

/**
 * Single-method interface that resolves a numeric id, a context and a property into a
 * ValueHolder2.
 */
public interface ValueResolver {
    ValueHolder2 resolve(long id, ResolveContext context, ResolveProperty property);
}
