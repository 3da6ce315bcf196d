// Stand-in for Ktor's StatusPages plugin holder (renamed): the real plugin, its configuration seen as ErrorPagesConfig
// over the real handler maps.
package unnamed;

import io.ktor.server.plugins.statuspages.StatusPagesConfig;
import io.ktor.server.plugins.statuspages.StatusPagesKt;

public final class LoggerHolder {
    public static final PluginKey plugin = new PluginKey(StatusPagesKt.getStatusPages(),
            value -> value instanceof StatusPagesConfig
                    ? new ErrorPagesConfig(((StatusPagesConfig) value).getExceptions(), ((StatusPagesConfig) value).getStatuses())
                    : value);

    private LoggerHolder() {
    }
}
