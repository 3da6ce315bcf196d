// Stand-in for a renamed library class (AfterTransformInterceptor).
package unnamed;

public class AfterTransformInterceptor {
}
