// Stand-in for kotlin-reflect's ClassifierDescriptorWithTypeParameters side of a class-like collection.
package unnamed;

public interface ClassDescriptor2Base {
    java.util.Collection getSubclasses();
}
