// Stand-in for a renamed library class (HandlerBlock).
package unnamed;

public class HandlerBlock {
}
