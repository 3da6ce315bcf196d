/*
 * Function check with two preset instances. Kind 0 accepts only functions that have a dispatch
 * receiver. Any other kind accepts functions that have a dispatch receiver or an extension
 * receiver.
 */
package unnamed;

public final class ExtensionTargetRestriction extends FunctionCheck {
    public static final ExtensionTargetRestriction MEMBER_FUNCTION = new ExtensionTargetRestriction("must be a member function", (byte) 0);
    public static final ExtensionTargetRestriction MEMBER_OR_EXTENSION = new ExtensionTargetRestriction("must be a member or an extension function", (byte) 1);

    public final byte kind;

    public ExtensionTargetRestriction(String reason, byte mode) {
        // The superclass always gets mode 0; this class's own kind field picks the check.
        super(reason, (byte) 0);
        this.kind = mode;
    }

    @Override
    public final boolean check(CallableInfo function) {
        byte kind = this.kind;
        boolean allowed = true;
        switch (kind) {
            case 0:
                if (function.dispatchReceiver == null) {
                    allowed = false;
                }
                return allowed;
            default:
                // A function with neither receiver fails here, while one with only an extension
                // receiver passes.
                if (function.dispatchReceiver == null && function.extensionReceiver == null) {
                    allowed = false;
                }
                return allowed;
        }
    }
}
