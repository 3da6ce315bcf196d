// Stand-in for a Ktor plugin builder (renamed): b its configuration, c adds a hook handler, d an on-call handler; only the members the app calls.
package unnamed;

public interface xr3 {

    Object b();

    void c(Object hook, Object handler);

    void d(Object handler);
}
