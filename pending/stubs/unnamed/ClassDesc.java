// Stand-in for kotlin-reflect's ClassDescriptor.
package unnamed;

public interface ClassDesc extends ClassifierDesc {
    TypeCtor typeConstructor();
}
