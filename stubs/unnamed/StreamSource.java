// Stand-in for a renamed library stream source.
package unnamed;

public interface StreamSource {
}
