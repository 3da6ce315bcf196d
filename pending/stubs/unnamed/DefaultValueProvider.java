// Stand-in for a renamed provider of default values by kind (kind 3: the app graph's clock, the current time).
package unnamed;

public final class DefaultValueProvider implements kotlin.jvm.functions.Function0<Object>, NameResolver {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return System.currentTimeMillis();
        }
        throw new IllegalStateException("DefaultValueProvider kind " + kind);
    }

    /** As a composition local's default factory: the same value invoke gives. */
    @Override
    public Object get() {
        return invoke();
    }
}
