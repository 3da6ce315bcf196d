// Stand-in for kotlin-reflect's MemberScope of a type.
package unnamed;

public interface TypeScope {
}
