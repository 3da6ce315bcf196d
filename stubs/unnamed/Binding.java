// Stand-in for a kotlin-reflect value that carries its resolved type.
package unnamed;

public interface Binding {
    ResolvedType getType();
}
