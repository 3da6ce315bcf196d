// Stand-in for a renamed library piece (ExceptionHandler); only the members the app calls.
package unnamed;

public class ExceptionHandler {
}
