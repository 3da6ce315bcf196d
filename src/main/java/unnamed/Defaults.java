/*
 * Holds the constant ZERO and runs Bounds.create once when the class is initialized.
 */
package unnamed;

public abstract class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        Bounds.create(0, 0, 0, 0, 5);
    }
}
