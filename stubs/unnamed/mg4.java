// Stand-in for a renamed library key type taken by Transformer.
package unnamed;

public interface mg4 {
}
