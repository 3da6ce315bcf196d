// Stand-in for a renamed library request options type (no members called).
package unnamed;

public interface RequestOptions {
}
