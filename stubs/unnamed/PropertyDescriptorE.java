// Stand-in for kotlin-reflect's PropertyDescriptor as a declaration header (renamed).
package unnamed;

public interface PropertyDescriptorE {
}
