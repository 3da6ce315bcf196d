// Stand-in for a renamed executor that runs tasks one after another (an event loop).
package unnamed;

public interface SerialExecutor extends java.util.concurrent.Executor {
}
