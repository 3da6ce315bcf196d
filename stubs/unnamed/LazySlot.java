// Stand-in for the Compose runtime's ComputedProvidableCompositionLocal: a local whose default is computed on first read from the other locals.
package unnamed;

public final class LazySlot {
    /** Computes the default value from the composition locals in scope. */
    public final SlotFactory compute;

    public LazySlot(SlotFactory compute) {
        this.compute = compute;
    }
}
