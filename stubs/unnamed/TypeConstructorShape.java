// Stand-in for the renamed kotlin-reflect type-system piece TypeConstructorShape: a type constructor (TypeConstructorMarker)
package unnamed;

public interface TypeConstructorShape {
}
