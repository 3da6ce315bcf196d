/*
 * Enum of FTP verbs. ALLOWED gathers all ten, so a new constant stays outside the set until it is
 * added there as well.
 */
package unnamed;

/**
 * The FTP commands FtpsClient sends; the name is the verb on the wire.
 */
public enum FtpCommand {
    USER, PASS, PBSZ, PROT, TYPE, PASV, LIST, RETR, SIZE, QUIT;

    /** The read-only set: only these verbs may go to a printer. */
    public static final CommandSet ALLOWED = new CommandSet(USER, PASS, PBSZ, PROT, TYPE, PASV, LIST, RETR, SIZE, QUIT);
}
