/*
 * Fixed VisibilityKind value named "unknown" with its flag false, exposed as the shared UNKNOWN
 * instance.
 */
package unnamed;

public final class UnknownStatus extends VisibilityKind {
    public static final UnknownStatus UNKNOWN = new UnknownStatus("unknown", false);

    public UnknownStatus(String name, boolean flag) {
        super(name, flag);
    }
}
