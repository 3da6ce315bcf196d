/*
 * Holds the given commands in argument order; a repeated command keeps only its first position.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * An ordered set of FTP commands, as FtpCommand.ALLOWED.
 */
public final class CommandSet extends LinkedHashSet<FtpCommand> {
    public CommandSet(FtpCommand... commands) {
        super(Arrays.asList(commands));
    }
}
