/*
 * AmsRegistry.of never assigns UNKNOWN; it skips modules of other kinds.
 */
package unnamed;

/** The kind of an AMS unit: the regular AMS, AMS lite, AMS 2 Pro, AMS HT, or not known. */
public enum AmsType {
    AMS, AMS_LITE, AMS_2_PRO, AMS_HT, UNKNOWN
}
