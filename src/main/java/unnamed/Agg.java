/*
 * Declaration order gives LAST ordinal 0 and AVG ordinal 1.
 */
package unnamed;

/** How a sample column is aggregated over a time bucket: its last value or its average. */
public enum Agg {
    LAST,
    AVG
}
