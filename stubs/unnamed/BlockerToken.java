// Stand-in for a token for the block counter.
package unnamed;

public interface BlockerToken {
}
