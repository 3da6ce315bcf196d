// Stand-in for kotlin-reflect's DeclarationDescriptor as the owner of a copy.
package unnamed;

public interface Owner {
}
