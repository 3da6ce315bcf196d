/*
 * Declares a single resolve call over a LayoutNode2, ReaderSource and continuation.
 */
package unnamed;

public interface Resolver extends ss0 {
    Object resolve(LayoutNode2 node, ReaderSource readerSource, ContextualContinuation contextualContinuation);
}
