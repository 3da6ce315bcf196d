// Stand-in for Compose UI's Placeable.PlacementScope (renamed), the receiver of a layout's place block.
package unnamed;

public interface Placement {
}
