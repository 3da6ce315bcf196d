// Stand-in for Compose UI's MeasureResult as MeasureScope.layout returns it; the layouts also name it MeasureResult,
// MeasuredLayout and MeasureOutcome.
package unnamed;

public interface OpenedSession extends MeasureResult, MeasuredLayout, MeasureOutcome {
}
