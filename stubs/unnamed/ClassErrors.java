// Stand-in for kotlin-reflect's JavaToKotlinClassMapper failure for a class that is not a read-only collection.
package unnamed;

public final class ClassErrors {
    private ClassErrors() {
    }

    /** Throws IllegalArgumentException(prefix + descriptor + suffix). */
    public static void notReadOnly(String prefix, Object descriptor, String suffix) {
        throw new IllegalArgumentException(prefix + descriptor + suffix);
    }
}
