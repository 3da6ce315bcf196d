/*
 * Three values with no data or behaviour of their own.
 */
package unnamed;

/** Where a printer's model was learned from. */
public enum ModelSource {
    UNKNOWN,
    GET_VERSION,
    SERIAL
}
