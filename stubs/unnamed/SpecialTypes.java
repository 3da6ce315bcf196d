// Stand-in for kotlin-reflect's built-in types (renamed): the Unit type's name.
package unnamed;

public final class SpecialTypes {
    public static final Name unit = Name.of("Unit");

    private SpecialTypes() {
    }
}
