/*
 * Answers isAllowed by passing the host the text interval currently held in the value box, along
 * with the stored mode. The box is read on every call, so a later change to its value is seen.
 */
package unnamed;

public final class PermissionCheck implements PermissionGate {
    public final Host host;
    public final ValueBox holder;
    public final byte mode;

    public PermissionCheck(Host host, ValueBox holder, int mode) {
        this.host = host;
        this.holder = holder;
        // Narrowing to byte keeps only the low eight bits of the mode.
        this.mode = (byte) mode;
    }

    @Override
    public final boolean isAllowed() {
        TextInterval textInterval = (TextInterval) this.holder.value;
        byte mode = this.mode;
        return this.host.allows(textInterval, mode);
    }
}
