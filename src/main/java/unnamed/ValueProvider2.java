/*
 * Extends BaseProvider with a single current value exposed through getValue.
 */
package unnamed;

public interface ValueProvider2 extends BaseProvider {
    Object getValue();
}
