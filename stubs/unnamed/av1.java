// Stands in for Netty's InternalLoggerFactory (renamed).
package unnamed;

public abstract class av1 {
    /** A logger of the given name. */
    public abstract yu1 newInstance(String name);
}
