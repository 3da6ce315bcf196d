// Stand-in for kotlin.reflect.KProperty (a property reference's type).
package unnamed;

public interface SettingKey extends kotlin.reflect.KProperty {
}
