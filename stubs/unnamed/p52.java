// Stand-in for kotlin.reflect.KType (renamed): E gives its classifier; only the members the app calls.
package unnamed;

public interface p52 {

    l42 E();

    /** arguments: the type's projections (v52); none unless the type says so. */
    default java.util.List<v52> C() {
        return java.util.Collections.emptyList();
    }
}
