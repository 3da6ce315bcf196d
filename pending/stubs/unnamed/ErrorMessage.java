// Stand-in for a renamed library piece (ErrorMessage); only the members the app calls.
package unnamed;

public class ErrorMessage {
}
