// Stand-in for a renamed library piece: HandlerRegistry.
package unnamed;

public class HandlerRegistry {
}
