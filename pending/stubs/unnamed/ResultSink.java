// Stand-in for a renamed library piece (ResultSink); only the members the app calls.
package unnamed;

public class ResultSink {
}
