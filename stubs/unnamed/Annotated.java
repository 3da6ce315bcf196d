// Stand-in for kotlin-reflect's Annotated (renamed): a declaration element that carries annotations.
package unnamed;

public interface Annotated {
}
