package unnamed;

public final class PackageVisibility extends VisibilityKind {
    public static final PackageVisibility PACKAGE = new PackageVisibility("package", false);

    @Override
    public final VisibilityKind getEffectiveVisibility() {
        return ProtectedVisibility.PROTECTED;
    }

    @Override
    public final String getDisplayName() {
        return "public/*package*/";
    }

    @Override
    public final Integer compareVisibility(VisibilityKind other) {
        // Ranks itself equal to itself, above private and private-to-this (returns 1), and below
        // every other kind (returns -1). This method never returns null.
        if (this == other) {
            return 0;
        } else {
            // Read only for its class initialization.
            MutableJsonMap defaults = VisibilityRegistry.defaults;
            return other != PrivateVisibility.PRIVATE && other != PrivateToThisVisibility.PRIVATE_TO_THIS ? -1 : 1;
        }
    }

    public PackageVisibility(String nm, boolean exposedToOtherModules) {
        super(nm, exposedToOtherModules);
    }
}
