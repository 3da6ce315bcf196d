// Stand-in for the Kotlin standard library's Function0 (a no-argument lambda).
package unnamed;

public interface Supplier {
    Object get();
}
