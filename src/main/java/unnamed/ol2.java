/*
 * A shared factory that builds each nl2 around a Log4j logger looked up by the requested name.
 */
package unnamed;

import org.apache.logging.log4j.LogManager;

public final class ol2 extends av1 {
    public static final av1 INSTANCE = new ol2();

    @Deprecated
    public ol2() {
    }

    @Override
    public yu1 newInstance(String name) {
        return new nl2(LogManager.getLogger(name));
    }
}
