/*
 * Kind 0 treats the target as a Renderer and changes its nestedCount; every other kind treats it
 * as a CounterState and changes count.
 */
package unnamed;

/**
 * Adjusts a counter on the target object; {@code kind} selects which kind of target is held.
 */
public final class RefCountAdjuster {
    /**
     * Must match the target's real class; otherwise both methods throw ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public RefCountAdjuster(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    public final void decrement() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Renderer) obj).nestedCount--;
                return;
            default:
                ((CounterState) obj).count--;
                return;
        }
    }

    public final void increment() {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((Renderer) obj).nestedCount++;
                return;
            default:
                ((CounterState) obj).count++;
                return;
        }
    }
}
