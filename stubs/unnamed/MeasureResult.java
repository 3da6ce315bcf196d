// Stand-in for Compose UI's MeasureResult (renamed): the outcome of measuring a layout.
package unnamed;

public interface MeasureResult {
}
