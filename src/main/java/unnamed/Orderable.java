/*
 * A Comparable subtype that declares no members of its own.
 */
package unnamed;

public interface Orderable extends Comparable {
}
