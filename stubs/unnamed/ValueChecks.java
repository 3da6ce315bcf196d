// Stand-in for kotlin-reflect's DescriptorUtils checks (renamed).
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static boolean isCompanionName(ClassDescriptor descriptor) {
        return descriptor.isCompanionObject();
    }
}
