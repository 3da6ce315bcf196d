// Stand-in for the Kotlin standard library's Function1 (renamed): a one-argument function.
package unnamed;

public interface jd2 {
    Object G(Object p0);
}
