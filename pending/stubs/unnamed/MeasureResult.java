// Stand-in for Compose UI's MeasureResult (renamed): what a measure scope's layout call gives back.
package unnamed;

public interface MeasureResult {
}
