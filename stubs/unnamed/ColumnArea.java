// Stand-in for Compose foundation's ColumnScope (renamed) as column content receives it.
package unnamed;

public interface ColumnArea {
}
