// Stand-in for a renamed library mode value; DEFAULT is the shared default mode.
package unnamed;

public final class ModeValue {
    public static final ModeValue DEFAULT = new ModeValue();

    private ModeValue() {
    }
}
