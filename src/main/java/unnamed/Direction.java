/*
 * Tells whether a logged printer message came from the printer or went to it.
 */
package unnamed;

/** Direction of a logged printer message: IN from the printer, OUT to it. */
public enum Direction {
    IN,
    OUT
}
