// Stand-in for a renamed lazily computed value (a provider whose get computes the value).
package unnamed;

public interface Deferred2 {
    Object get();
}
