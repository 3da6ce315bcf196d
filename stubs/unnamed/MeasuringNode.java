// Stand-in for Compose UI's LayoutModifierNode (renamed): measures the wrapped content. Implementations define
// measureNode or measure, its other name.
package unnamed;

public interface MeasuringNode {
    default MeasuredLayout measureNode(SessionOpener scope, NumericProvider measurable, long constraints) {
        return (MeasuredLayout) measure(scope, measurable, constraints);
    }

    default MeasureOutcome measure(SessionOpener scope, NumericProvider measurable, long constraints) {
        return (MeasureOutcome) measureNode(scope, measurable, constraints);
    }
}
