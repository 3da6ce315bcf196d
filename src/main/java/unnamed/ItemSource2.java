/*
 * Marks a Visitable that can also supply an ItemSource on request.
 */
package unnamed;

public interface ItemSource2
extends Visitable {
    ItemSource provideSource();
}
