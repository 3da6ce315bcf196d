// Stand-in for Kotlin's Function3 as some merged lambdas name it: invoke and run are the same call, each implementor defines one.
package unnamed;

public interface SuspendInvokable3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** invoke under its other name. */
    default Object run(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return run(first, second, third);
    }
}
