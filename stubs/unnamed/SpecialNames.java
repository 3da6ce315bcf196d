// Stand-in for kotlin-reflect's SpecialNames (renamed): the default companion object name.
package unnamed;

public final class SpecialNames {
    public static final Name companionName = Name.of("Companion");

    private SpecialNames() {
    }
}
