// Stand-in for kotlin-reflect's DescriptorUtilsKt.getBuiltIns as the member scopes call it.
package unnamed;

public final class DescriptorLookup {
    private DescriptorLookup() {
    }

    /** The built-ins of the module the class belongs to. */
    public static BuiltInsModel builtInsOf(ClassDesc descriptor) {
        return descriptor.getBuiltIns();
    }
}
