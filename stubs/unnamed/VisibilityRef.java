// Stand-in for kotlin-reflect's DescriptorVisibility: who may see a declaration.
package unnamed;

public interface VisibilityRef {
}
