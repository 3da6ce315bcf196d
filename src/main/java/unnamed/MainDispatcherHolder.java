/*
 * Picks the delay source once, at class load. It uses the main dispatcher only when the
 * kotlinx.coroutines.main.delay system property parses as true, and uses the fallback otherwise.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelaySource mainDispatcher;

    static {
        int minimumFlowCheckFrequency = CpuInfo.processors;
        String split = null;
        // A SecurityException leaves the property null, which selects the fallback.
        try {
            split = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException v5) {
        }
        DelaySource j0$iv$iv;
        // the main dispatcher only serves as delay source when the property is set to true
        if (split != null ? !Boolean.parseBoolean(split) : true) {
            j0$iv$iv = FallbackDelay.instance;
        } else {
            DefaultDispatcher defaultDispatcher = DefaultDispatcher.DEFAULT;
            MainDispatcherBase collection$iv$iv = MainDispatchers.main;
            j0$iv$iv = collection$iv$iv;
            MainDispatcherBase immediate = collection$iv$iv.immediate;
            // A null main dispatcher also falls back.
            if (j0$iv$iv == null) {
                j0$iv$iv = FallbackDelay.instance;
            }
        }
        mainDispatcher = j0$iv$iv;
    }
}
