// Stand-in for a renamed library class (WriterContext).
package unnamed;

public class WriterContext {
}
