// Stand-in for Compose UI's Placeable.PlacementScope as seen by a derived ruler (renamed): reads a ruler's value.
package unnamed;

public interface Interpolator {
    /** Ruler.current(defaultValue): the ruler's value in this placement, or defaultValue when none is provided. */
    float current(yn1 ruler, float defaultValue);
}
