// Stand-in for kotlin.reflect.KClassifier (renamed); only the members the app calls.
package unnamed;

public interface l42 {
}
