// Stand-in for a renamed library stream handle a StreamProcessor creates.
package unnamed;

public interface StreamHandle {
}
