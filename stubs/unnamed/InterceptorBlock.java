// Stand-in for a Ktor plugin interceptor body (a suspend function of the call).
package unnamed;

public interface InterceptorBlock {
}
