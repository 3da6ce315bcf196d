// Stand-in for a renamed library piece (ErrorPagesConfig); only the members the app calls.
package unnamed;

public class ErrorPagesConfig {
}
