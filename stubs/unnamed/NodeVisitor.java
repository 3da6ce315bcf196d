// Stand-in for a renamed library visitor passed to NodeHandler.
package unnamed;

public interface NodeVisitor {
}
