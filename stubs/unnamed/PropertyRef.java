// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (a compiled `Owner::property` reference).
package unnamed;

public class PropertyRef extends kotlin.jvm.internal.PropertyReference1Impl implements SettingKey {
    public PropertyRef(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
