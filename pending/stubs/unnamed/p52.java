// Stand-in for kotlin.reflect.KType (renamed): E gives its classifier; only the members the app calls.
package unnamed;

public interface p52 {

    l42 E();
}
