// Stand-in for a renamed library piece: Diagnostics.
package unnamed;

public interface Diagnostics {
}
