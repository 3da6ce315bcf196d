// Stand-in for a renamed library class (RenderInterceptor).
package unnamed;

public class RenderInterceptor {
}
