// Stand-in for a renamed library piece: TransformContext.
package unnamed;

public class TransformContext {
}
