// Stand-in for the Compose runtime's OperationErrorContext (renamed): where an operation failed, for error reports.
package unnamed;

public interface bi3 {
}
