/*
 * The four grouping keys; the declaration order fixes each constant's ordinal.
 */
package unnamed;

/** What the consumption statistics group by (GET /api/inventory/consumption?by=...). */
public enum Grouping {
    PRINTER, MODEL, MATERIAL, SPOOL
}
