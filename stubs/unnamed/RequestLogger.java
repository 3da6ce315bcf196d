// Stand-in for the server's application log (Ktor's call logger, renamed): the real Log4j logger does the work.
package unnamed;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.spi.ExtendedLogger;
import org.apache.logging.log4j.spi.ExtendedLoggerWrapper;

public final class RequestLogger extends ExtendedLoggerWrapper {
    public RequestLogger(Logger logger) {
        super((ExtendedLogger) logger, logger.getName(), logger.getMessageFactory());
    }
}
