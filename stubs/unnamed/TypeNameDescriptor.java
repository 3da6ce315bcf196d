// Stand-in for kotlin-reflect's TypeParameterDescriptor as the renderer names it (renamed).
package unnamed;

public interface TypeNameDescriptor {
    Name getName();
}
