// Stand-in for kotlin-reflect's KotlinType as its constant values report it.
package unnamed;

public interface ResolvedType {
}
