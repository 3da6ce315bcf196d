/*
 * A plain mutable box with a public field and no synchronization.
 */
package unnamed;

/**
 * Holds the value a callback produced, for the caller that handed the holder in; null until set.
 */
public final class ResultHolder {
    public Object value;
}
