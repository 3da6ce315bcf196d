package unnamed;

public abstract class NopCheckHolder {

    /**
     * One shared xr4, built once with flag true.
     */
    static final av1 INSTANCE_WITH_NOP_CHECK = new xr4(true);
}
