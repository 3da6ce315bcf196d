// Stand-in for kotlin-reflect's KotlinBuiltIns checks (renamed), by the rendered type name.
package unnamed;

public final class ClassNames {
    public static final Name NAME = Name.of("Unit");

    private ClassNames() {
    }

    /**
     * Only the visibility's text is compared, whereas Kotlin's effective visibility also weighs
     * containing declarations.
     */
    public static boolean isEffectivelyPublic(Object visibility) {
        return "public".equals(String.valueOf(visibility));
    }

    public static boolean isAnyType(ReturnType type) {
        String name = String.valueOf(type);
        return name.equals("Any") || name.equals("kotlin.Any");
    }

    public static boolean isUnit(ReturnType type, Name unit) {
        String name = String.valueOf(type);
        return name.equals(unit.asString()) || name.equals("kotlin." + unit.asString());
    }
}
