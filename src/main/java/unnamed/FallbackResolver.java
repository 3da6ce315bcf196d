/*
 * Resolves every request to a new JsonWriter with fixed arguments, ignoring both the data and the
 * type hint.
 */
package unnamed;

public final class FallbackResolver extends BaseResolver {

    @Override
    public final JsonWriter resolve(Object data, String typeHint) {
        return new JsonWriter((byte) 1, null, true);
    }

    public FallbackResolver(String typeHint, ResolverContext context) {
        super(typeHint, context);
    }
}
