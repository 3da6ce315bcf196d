/*
 * An Action that also reports a count of elements through size().
 */
package unnamed;

public interface CountedSource extends Action {
    int size();
}
