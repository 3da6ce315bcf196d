// Stand-in for kotlin-reflect's value class representation (renamed).
package unnamed;

public interface ValueClassDescriptor {
}
