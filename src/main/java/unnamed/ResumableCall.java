/*
 * Continuation state for CallRequest.execute: q stores the resumed result, sets the top bit of
 * label, and calls execute again with this object.
 */
package unnamed;

public final class ResumableCall extends qh0 {

    public final CallRequest owner;
    public Object result;
    public int label;

    public ResumableCall(CallRequest owner, qh0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.execute(this);
    }
}
