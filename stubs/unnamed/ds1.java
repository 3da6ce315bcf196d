// Stand-in for kotlin-reflect's InlineClassesUtils (renamed): a value class (a), one of a single field (b).
package unnamed;

public final class ds1 {
    private ds1() {
    }

    /** isValueClass: a class with a value class representation. */
    public static boolean a(Object descriptor) {
        return descriptor instanceof vs2 && ((vs2) descriptor).v0() != null;
    }

    /** isInlineClass: a value class of one field. */
    public static boolean b(Object descriptor) {
        return a(descriptor) && !(((vs2) descriptor).v0() instanceof b53);
    }
}
