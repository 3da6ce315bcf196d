// Stand-in for a renamed Compose lambda class whose kind selects the body (the computed default of a composition local, a node factory).
package unnamed;

public class SlotFactory implements SlotResolver {
    public final byte kind;

    public SlotFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 7 computes the bring-into-view spec from the composition locals: TV devices get the pivot
     * spec, others the standard one.
     */
    @Override
    public Object resolve(Object target) {
        switch (this.kind) {
            case 7:
                return new TaggedFunction((byte) 7).apply(target);
            default:
                throw new IllegalStateException("SlotFactory kind " + this.kind + " resolves nothing");
        }
    }
}
