// Stand-in for kotlin-reflect's Named.
package unnamed;

public interface NamedDescriptor {
    SimpleName getName();
}
