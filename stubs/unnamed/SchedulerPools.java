// Stand-in for RxJava's SchedulerPoolFactory (renamed): whether cancelled tasks are purged, and the pools it purges.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SchedulerPools {
    /** The rx3.purge-enabled system property; on unless set to false. */
    public static final boolean purgeEnabled = Boolean.parseBoolean(System.getProperty("rx3.purge-enabled", "true"));
    /** The pools to purge, each mapped to its executor service. */
    public static final Map pools = new ConcurrentHashMap();

    private SchedulerPools() {
    }
}
