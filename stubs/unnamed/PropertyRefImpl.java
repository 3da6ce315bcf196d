// Stand-in for kotlin.jvm.internal.PropertyReference1Impl as the compiler emits it for delegated properties.
package unnamed;

public final class PropertyRefImpl extends PropertyRef {
    public PropertyRefImpl(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
