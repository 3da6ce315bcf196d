// Stand-in for a renamed library piece: InterceptorSpec.
package unnamed;

public class InterceptorSpec {
}
