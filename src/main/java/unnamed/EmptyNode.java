/*
 * A shared singleton StateNode that adds no state or behaviour of its own.
 */
package unnamed;

public final class EmptyNode extends StateNode {
   public static final EmptyNode INSTANCE = new EmptyNode();
}
