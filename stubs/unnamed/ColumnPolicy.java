// Stand-in for Compose foundation's ColumnMeasurePolicy under the settings screen's name; Spec is the one implementation.
package unnamed;

public interface ColumnPolicy extends LayoutSpec {
}
