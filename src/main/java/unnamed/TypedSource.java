/*
 * Interface joining TypedElement and Producer, with no members of its own.
 */
package unnamed;

public interface TypedSource extends TypedElement, Producer {
}
