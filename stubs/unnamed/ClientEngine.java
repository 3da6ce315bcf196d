// Stand-in for Ktor client's HttpClientEngine (renamed): the engine a client holder runs on.
package unnamed;

public interface ClientEngine {
}
