// Stand-in for a renamed library class (DescriptorBuilder).
package unnamed;

public class DescriptorBuilder {
}
