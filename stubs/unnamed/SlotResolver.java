// Stand-in for the function a slot-attaching modifier element (SpoolNodeElement) holds: resolves the slot its node attaches to.
package unnamed;

public interface SlotResolver {
    /** The slot target resolves to. */
    Object resolve(Object target);
}
