package unnamed;

/**
 * How a spool seen in a slot was taken: KEPT (the same spool as before, no event) or PROVISIONAL
 * (a new spool with suggestions, a spool_suggestion event). PrinterStateTracker names this type
 * SuggestionKind.
 */
public enum ObservationKind {
    KEPT,
    PROVISIONAL
}
