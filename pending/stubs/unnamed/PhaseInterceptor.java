// Stand-in for a renamed library class (PhaseInterceptor).
package unnamed;

public class PhaseInterceptor {
}
