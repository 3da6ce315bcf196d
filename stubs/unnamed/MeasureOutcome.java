// Stand-in for Compose UI's MeasureResult under another name the layout modifier nodes return.
package unnamed;

public interface MeasureOutcome {
}
