// Stand-in for the renamed kotlin-reflect type-system piece FlexibleTypeShape: a flexible type (FlexibleTypeMarker)
package unnamed;

public interface FlexibleTypeShape extends KotlinTypeShape {
}
