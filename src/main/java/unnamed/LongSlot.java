/*
 * A DeltaCodec subclass carrying one mutable long value, starting at zero.
 */
package unnamed;

public final class LongSlot extends DeltaCodec {
    public long value;

    public LongSlot() {}
}
