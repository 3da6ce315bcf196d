// Stand-in for kotlin-reflect's DescriptorUtils.getFqName: a class descriptor's full name.
package unnamed;

public final class Descriptors {
    private Descriptors() {
    }

    /** The class's full name, unsafe form. */
    public static UnsafeName unsafeName(ClassDesc descriptor) {
        return new UnsafeName(descriptor.fqName().name);
    }
}
