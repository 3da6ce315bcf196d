// Stand-in for a renamed library piece (FailureResult); only the members the app calls.
package unnamed;

public class FailureResult {
}
