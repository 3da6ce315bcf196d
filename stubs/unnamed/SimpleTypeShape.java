// Stand-in for the renamed kotlin-reflect type-system piece SimpleTypeShape: a simple type (SimpleTypeMarker)
package unnamed;

public interface SimpleTypeShape extends KotlinTypeShape {
}
