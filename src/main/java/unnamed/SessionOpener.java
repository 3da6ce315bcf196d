/*
 * Opens sessions. The default method calls openSession with a null extra callback and passes the
 * other arguments through unchanged.
 */
package unnamed;

import java.util.Map;

public interface SessionOpener extends SessionBase {
    OpenedSession openSession(int i, int j, Map map, Callback2 extraCallback, Callback2 callback);

    default OpenedSession openSessionWithoutCallback(int i, int j, Map map, Callback2 callback){
        return openSession(i, j, map, null, callback);
    }
}
