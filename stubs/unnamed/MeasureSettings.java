// Stand-in for a lazy grid/list's measure policy values (renamed): where measured items are placed.
package unnamed;

public final class MeasureSettings {
    public final Object placement;

    public MeasureSettings(Object placement) {
        this.placement = placement;
    }
}
