// Stand-in for a renamed library piece (RecursiveTransformationException); only the members the app calls.
package unnamed;

public class RecursiveTransformationException {
}
