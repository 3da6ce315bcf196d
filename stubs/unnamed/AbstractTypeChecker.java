// Stand-in for kotlin-reflect's AbstractTypeChecker (renamed; fu.j is its instance): type equality for a checker state.
package unnamed;

public final class AbstractTypeChecker {
    public static final AbstractTypeChecker INSTANCE = new AbstractTypeChecker();

    private AbstractTypeChecker() {
    }

    /** equalTypes: the same type, or types the types' own equality holds equal. */
    public boolean p(Object state, Object context, Object first, Object second) {
        // Ignores state and context, which the real equalTypes uses.
        return first == second || first != null && first.equals(second);
    }
}
