/*
 * Boolean test over a RequestTarget and a DeclaredFunction.
 */
package unnamed;

public interface RequestPredicate {
    boolean accepts(RequestTarget p0, DeclaredFunction p1);
}
