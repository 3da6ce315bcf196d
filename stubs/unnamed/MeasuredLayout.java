// Stand-in for Compose UI's MeasureResult under the name the layout modifier nodes return.
package unnamed;

public interface MeasuredLayout {
}
