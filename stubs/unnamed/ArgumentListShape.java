// Stand-in for the renamed kotlin-reflect type-system piece ArgumentListShape: a list of type arguments (TypeArgumentListMarker)
package unnamed;

public interface ArgumentListShape {
}
