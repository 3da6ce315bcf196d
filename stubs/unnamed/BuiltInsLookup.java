// Stand-in for kotlin-reflect's DescriptorUtilsKt.getBuiltIns: the built-ins of a descriptor's module.
package unnamed;

public final class BuiltInsLookup {
    private BuiltInsLookup() {
    }

    /** The built-ins of the module the class belongs to. */
    public static BuiltInsModel of(ClassDesc descriptor) {
        return descriptor.getBuiltIns();
    }
}
