// Stand-in for a renamed library class (TransformInterceptor).
package unnamed;

public class TransformInterceptor {
}
