// Stand-in for the renamed kotlin-reflect type-system piece KotlinTypeShape: a type as the type checker sees it (KotlinTypeMarker)
package unnamed;

public interface KotlinTypeShape extends TypeModel {
}
