package unnamed;

import java.util.Map;

public interface SessionOpener extends IntrinsicScope {
    MeasureResult openSession(int i, int j, Map map, Callback2 extraCallback, Callback2 callback);

    /**
     * Passes null as the extra callback, so only the final callback is supplied.
     */
    default MeasureResult openSessionWithoutCallback(int i, int j, Map map, Callback2 callback){
        return openSession(i, j, map, null, callback);
    }
}
