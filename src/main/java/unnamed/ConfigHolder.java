package unnamed;

/**
 * Shares one default StreamReader constant with all implementers.
 */
public interface ConfigHolder {

    // default stream reader
    public static final StreamReader defaults = StreamReader.DEFAULT;
}
