/*
 * A read-only sequence of int values, read by index and sized by size.
 */
package unnamed;

public interface IntIndexed {
    int get(int i);

    int size();
}
