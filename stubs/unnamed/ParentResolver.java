// Stand-in for kotlin-reflect's lookup that maps a class descriptor to the one to use instead.
package unnamed;

public interface ParentResolver {
    ClassDescriptor resolve(ClassDescriptor descriptor);
}
