// Stand-in for the renamed kotlin-reflect type-system piece TypeParameterShape: a type parameter (TypeParameterMarker)
package unnamed;

public interface TypeParameterShape {
}
