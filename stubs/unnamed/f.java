// Stand-in for kotlinx.coroutines' CompletionHandler (renamed): called once with the cause (or null) when something closes.
package unnamed;

public interface f {
    Object G(Object cause);
}
