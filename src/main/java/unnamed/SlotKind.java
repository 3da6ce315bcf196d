/*
 * Constant order gives AMS ordinal 0 and EXTERNAL ordinal 1.
 */
package unnamed;

/** Where a filament slot sits: in an AMS unit or on the external spool holder. */
public enum SlotKind {
    AMS, EXTERNAL
}
