// Stand-in for the renamed kotlin-reflect type-system piece TypeArgumentShape: a type argument or projection (TypeArgumentMarker)
package unnamed;

public interface TypeArgumentShape {
}
