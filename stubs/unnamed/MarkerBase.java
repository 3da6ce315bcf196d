// Stand-in for a kotlin-reflect type-system marker interface (no members).
package unnamed;

public interface MarkerBase {
}
