// Stand-in for the renamed kotlinx.serialization PrimitiveKind objects (BOOLEAN, SHORT, ...).
package unnamed;

public final class PrimitiveKinds {
    public static final ValueType booleanKind = new Kind("BOOLEAN");
    public static final ValueType SHORT = new Kind("SHORT");
    public static final ValueType BYTE = new Kind("BYTE");
    public static final ValueType INT = new Kind("INT");
    public static final ValueType DOUBLE = new Kind("DOUBLE");

    private PrimitiveKinds() {
    }

    /** One primitive kind, known by its name. */
    private static final class Kind extends ValueType {
        private final String name;

        Kind(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
