// Stand-in for kotlin-reflect's DeclarationDescriptorVisitor.
package unnamed;

public interface DescriptorVisitor {
}
