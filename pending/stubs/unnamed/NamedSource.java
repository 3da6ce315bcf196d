// Stand-in for a renamed library piece: NamedSource.
package unnamed;

public class NamedSource {
}
