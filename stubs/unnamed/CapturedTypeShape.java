// Stand-in for the renamed kotlin-reflect type-system piece CapturedTypeShape: a captured type (CapturedTypeMarker)
package unnamed;

public interface CapturedTypeShape extends SimpleTypeShape {
}
