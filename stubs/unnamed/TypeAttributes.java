// Stand-in for kotlin-reflect's TypeAttributes of a type.
package unnamed;

public interface TypeAttributes {
}
