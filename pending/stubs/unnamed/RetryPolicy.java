// Stand-in for a renamed library class (RetryPolicy).
package unnamed;

public class RetryPolicy {
}
