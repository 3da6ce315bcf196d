/*
 * Keeps a shared default codec and a helper that adds a SpoolNodeElement to a modifier only when a
 * resolver is given. A null spec returns the modifier unchanged.
 */
package unnamed;

public abstract class FlowUtils {

    public static final ValueDescriptorFactory DEFAULT_CODEC = new ValueDescriptorFactory(new DefaultValueProvider((byte) 7), (byte) 0);

    public static final UiModifier withOptionalTransform(UiModifier modifier, SlotTarget tracker, SlotResolver spec) {
        if (spec == null) {
            return modifier;
        }
        return modifier.then(new SpoolNodeElement(tracker, spec));
    }

}
