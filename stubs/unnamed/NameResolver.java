// Stand-in for a composition local's default-value factory (renamed): supplies the value used when none is provided.
package unnamed;

public interface NameResolver extends ValueProvider {
}
