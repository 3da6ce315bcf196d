// Stand-in for kotlin-reflect's TypeAttributes of a resolved type.
package unnamed;

public interface TypeAttrs {
}
