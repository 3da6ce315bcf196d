/*
 * Declares no members beyond those of DeclarationMarker, so it serves only as a marker type.
 */
package unnamed;

public interface TypeParameterMarker extends DeclarationMarker {
}
