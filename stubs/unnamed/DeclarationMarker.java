// Stand-in for kotlin-reflect's TypeParameterMarker base (type-system marker, no members).
package unnamed;

public interface DeclarationMarker {
}
