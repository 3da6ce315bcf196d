/*
 * Holds a logger tag built from a fixed name, and one hour in milliseconds (3600000).
 */
package unnamed;

public abstract class WorkListenerConstants {
    public static final String TAG;
    public static final int ONE_HOUR_MILLIS = 3600000;

    static {
        TAG = Logger2.forTag("UnfinishedWorkListener");
    }
}
