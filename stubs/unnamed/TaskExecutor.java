// Stands in for Netty's EventExecutor (renamed).
package unnamed;

public interface TaskExecutor {
}
