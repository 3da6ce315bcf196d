// Stand-in for a renamed library executor provider (only its constructor is called).
package unnamed;

public final class ExecutorProvider {
}
