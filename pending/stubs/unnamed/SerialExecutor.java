// Stand-in for a renamed library piece: SerialExecutor.
package unnamed;

public class SerialExecutor {
}
