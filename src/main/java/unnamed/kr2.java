/*
 * Provides the current wall-clock time in milliseconds through one shared instance.
 */
package unnamed;

/**
 * The importer's clock: the current time in epoch milliseconds.
 */
public final class kr2 implements ValueProvider {
    public static final kr2 p = new kr2();

    @Override
    public Object get() {
        return System.currentTimeMillis();
    }
}
