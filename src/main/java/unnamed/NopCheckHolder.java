package unnamed;

public abstract class NopCheckHolder {

    /**
     * One shared WrappingLoggerFactory, built once with flag true.
     */
    static final av1 INSTANCE_WITH_NOP_CHECK = new WrappingLoggerFactory(true);
}
