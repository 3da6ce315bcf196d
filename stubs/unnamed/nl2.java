// Stands in for Netty's Log4J2Logger (renamed): the real Log4j logger does the work.
package unnamed;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.spi.ExtendedLogger;
import org.apache.logging.log4j.spi.ExtendedLoggerWrapper;

public final class nl2 extends ExtendedLoggerWrapper implements yu1 {
    public nl2(Logger logger) {
        super((ExtendedLogger) logger, logger.getName(), logger.getMessageFactory());
    }
}
