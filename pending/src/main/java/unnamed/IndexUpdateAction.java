package unnamed;

public final class IndexUpdateAction implements ValueProvider {
    public final LongHolder target;
    public final PositionModel model;
    public final PositionKey key;
    public final long startOffset;
    public final long length;

    public IndexUpdateAction(LongHolder target, PositionModel model, PositionKey key, long startOffset, long length) {
        this.target = target;
        this.model = model;
        this.key = key;
        this.startOffset = startOffset;
        this.length = length;
    }

    /**
     * Reads the calculator and direction from the model when run, not when built, and stores the
     * computed position in target.
     */
    @Override
    public final Object get() {
        PositionModel model = this.model;
        PositionCalculator calculator = model.calculator;
        LayoutSide direction = model.direction;
        long position = calculator.compute(key, startOffset, direction, length);
        target.value = position;
        return UnitValue.INSTANCE;
    }
}
