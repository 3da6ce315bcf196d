// Stand-in for kotlin-reflect's PropertyDescriptor (renamed).
package unnamed;

public interface PropertyDescriptor extends PropertyDescriptorE {
}
