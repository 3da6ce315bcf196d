// Stand-in for Compose foundation's magnifier modifier element (renamed): where the magnifier is centred and how it
// reports its size. This renderer shows no magnifier, so the element only chains.
package unnamed;

public final class MeasureObserver implements UiModifier {
    public final ValueProvider sourceCenter;
    public final Callback2 onSizeChanged;

    public MeasureObserver(ValueProvider sourceCenter, Callback2 onSizeChanged) {
        this.sourceCenter = sourceCenter;
        this.onSizeChanged = onSizeChanged;
    }
}
