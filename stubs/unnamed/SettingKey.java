// Stand-in for kotlin-reflect's KProperty (renamed) as a delegate receives it.
package unnamed;

public interface SettingKey {
}
