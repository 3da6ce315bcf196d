// Stands in for RxJava's SchedulerPoolFactory (renamed): the purge switch and the pool registry.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * No purge thread here, unlike RxJava, which periodically purges the registered pools.
 */
public final class gi4 {
    /** Whether pools register for purging; system property rx2.purge-enabled, default true. */
    public static final boolean a = Boolean.parseBoolean(System.getProperty("rx2.purge-enabled", "true"));

    /** The registered pools. */
    public static final Map<ScheduledThreadPoolExecutor, Object> d = new ConcurrentHashMap<>();

    private gi4() {
    }
}
