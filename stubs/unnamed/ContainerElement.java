// Stand-in for kotlin-reflect's ClassOrPackageFragmentDescriptor.
package unnamed;

public interface ContainerElement {
}
