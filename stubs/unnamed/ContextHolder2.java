// Stand-in for kotlin-reflect's containing DeclarationDescriptor (renamed): its name.
package unnamed;

public interface ContextHolder2 {
    Name getName();
}
