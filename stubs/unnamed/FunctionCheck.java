// Stand-in for kotlin-reflect's modifier-check Check: a described rule a function must pass.
package unnamed;

public abstract class FunctionCheck {
    public final String description;
    public final byte mode;

    public FunctionCheck(String description, byte mode) {
        this.description = description;
        this.mode = mode;
    }

    public abstract boolean check(CallableInfo function);
}
