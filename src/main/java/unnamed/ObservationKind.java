/*
 * Three values without data or behaviour; which one applies decides whether an event follows and
 * which one.
 */
package unnamed;

/**
 * How a spool seen in a slot was taken: KEPT (the same spool as before, no event), PROVISIONAL
 * (a new spool with suggestions, a spool_suggestion event) or RFID (a spool known or created by its
 * RFID tag, a spool_inserted event). PrinterStateTracker names this type
 * SuggestionKind.
 */
public enum ObservationKind {
    KEPT,
    PROVISIONAL,
    RFID
}
