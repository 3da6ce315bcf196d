// Stand-in for the renamed kotlin-reflect type-system piece CapturedConstructorShape: a captured type constructor (CapturedTypeConstructorMarker)
package unnamed;

public interface CapturedConstructorShape extends TypeConstructorShape {
}
