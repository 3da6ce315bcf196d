/*
 * A closed set of family names; PrinterRepository.modelOf matches stored text against these names
 * exactly.
 */
package unnamed;

/**
 * Printer family of a model code. The H2 and X2 families (ordinals 4 and 5) report the extended
 * status and are read with the alternate decoder.
 */
public enum PrinterFamily {
    X1,
    P1,
    A1,
    P2,
    H2,
    X2,
    UNKNOWN
}
