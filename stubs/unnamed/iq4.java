// Stand-in for a renamed shutdown hook thread that stops the server through its logger; only the members the app calls.
package unnamed;

public class iq4 extends Thread {

    public final rc logger;

    public iq4(rc logger) {
        this.logger = logger;
    }
}
