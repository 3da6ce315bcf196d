// Stand-in for kotlin.reflect.KProperty (renamed); only the members the app calls.
package unnamed;

public interface n52 {
}
