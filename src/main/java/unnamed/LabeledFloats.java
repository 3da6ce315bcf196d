/*
 * Immutable holder pairing a key and a label with a float array. The array reference is stored
 * exactly as passed in.
 */
package unnamed;

public final class LabeledFloats {
    public final String key;
    public final String label;
    public final float[] values;

    public LabeledFloats(String key, String label, float[] values) {
        this.key = key;
        this.label = label;
        this.values = values;
    }
}
