// Stand-in for a renamed request scope held by a modifier node.
package unnamed;

public final class rq {
}
