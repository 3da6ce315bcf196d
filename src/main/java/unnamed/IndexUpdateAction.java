/*
 * Value provider run for its side effect: get asks the layout model's positionProvider for a step
 * computed from the key, start offset, the model's direction and the length, stores that result in
 * the target holder and returns the unit value.
 */
package unnamed;

public final class IndexUpdateAction implements ValueProvider {
    public final LongHolder target;
    public final PopupLayout model;
    public final Bounds key;
    public final long startOffset;
    public final long length;

    public IndexUpdateAction(LongHolder target, PopupLayout model, Bounds key, long startOffset, long length) {
        this.target = target;
        this.model = model;
        this.key = key;
        this.startOffset = startOffset;
        this.length = length;
    }

    @Override
    public final Object get() {
        PopupLayout model = this.model;
        TimeStepper calculator = model.positionProvider;
        LayoutDirectionKind direction = model.direction;
        long position = calculator.computeStep(key, startOffset, direction, length);
        target.value = position;
        return UnitValue.INSTANCE;
    }
}
