// Stand-in for kotlin-reflect's DescriptorUtils (renamed): c is getContainingModule.
package unnamed;

public final class yv0 {
    private yv0() {
    }

    public static ModuleRef c(vs2 cls) {
        return cls.module();
    }
}
