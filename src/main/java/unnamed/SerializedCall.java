/*
 * Captures the arguments of one Paint2.text call so it can be replayed later. invoke casts the
 * target to a Renderer and forwards the stored values, passing flags with bit 0 set through
 * ChangedFlags.update.
 */
package unnamed;

public final class SerializedCall implements CoroutineBlock {
    public final String name;
    public final ModifierChain type;
    public final Styling options;
    public final byte mode;
    public final boolean flag;
    public final int count;
    public final boolean enabled;
    public final int flags;
    public final short code;

    /**
     * mode and code are narrowed to byte and short, keeping only their low 8 and 16 bits. enabled
     * is true for any nonzero int and is passed back to Paint2.text as 1 or 0.
     */
    public SerializedCall(String name, ModifierChain type, Styling options, int mode, boolean flag, int count, int enabled, int flags, int code) {
        this.name = name;
        this.type = type;
        this.options = options;
        this.mode = (byte) mode;
        this.flag = flag;
        this.count = count;
        this.enabled = enabled != 0;
        this.flags = flags;
        this.code = (short) code;
    }

    @Override
    public final Object invoke(Object target, Object changedArgument) {
        Renderer renderer = (Renderer) target;
        ((Integer) changedArgument).getClass();
        // Bit 0 is always set before the update, e.g. flags 6 becomes 7.
        int changed = ChangedFlags.update(this.flags | 1);
        Paint2.text(this.name, this.type, this.options, this.mode, this.flag, this.count, this.enabled ? 1 : 0, renderer, changed, this.code);
        return UnitResult.VALUE;
    }
}
