// Stand-in for kotlin-reflect's KotlinType (renamed) as a declaration's return type.
package unnamed;

/**
 * An empty interface in this stub, while kotlin-reflect's KotlinType is an abstract class with its
 * constructor, arguments and nullability.
 */
public interface ReturnType {
}
