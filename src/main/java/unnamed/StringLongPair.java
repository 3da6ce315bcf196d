/*
 * Holder pairing a String key with a boxed Long value, either of which may be null.
 */
package unnamed;

public final class StringLongPair {
    public final String key;

    public final Long value;

    public StringLongPair(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
