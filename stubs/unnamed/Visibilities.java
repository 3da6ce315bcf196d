// Stand-in for kotlin-reflect's DescriptorVisibilities as the Cloneable scope uses them.
package unnamed;

public final class Visibilities {
    /** PROTECTED: seen by the class and its subclasses (clone is protected in java.lang.Object). */
    public static final VisibilityRef MEMBER_VISIBILITY = new Named("protected");

    private Visibilities() {
    }

    /** A visibility by its name. */
    public static final class Named implements VisibilityRef {
        public final String name;

        public Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
