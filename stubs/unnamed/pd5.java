// Stand-in for kotlin-reflect's SupertypesPolicy.None (renamed): supertypes are not walked.
package unnamed;

public final class pd5 extends ve3 {
    public static final pd5 c = new pd5();

    private pd5() {
    }

    @Override
    public Object q(qd5 state, Object type) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
