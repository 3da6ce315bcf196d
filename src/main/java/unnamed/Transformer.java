/*
 * Single-method contract that turns a value, paired with an mg4 key, into a result.
 */
package unnamed;

public interface Transformer {
    Object transform(mg4 key, Object value);
}
