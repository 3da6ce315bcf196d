// Stand-in for a renamed completable job receiving one result; only the members the app calls.
package unnamed;

public interface ResultSink {

    void complete(Object result);
}
