/*
 * Exposes one y15 through getProvider for implementers to supply.
 */
package unnamed;

public interface ProviderSource {
    y15 getProvider();
}
