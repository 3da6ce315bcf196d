// Stand-in for the renamed Kotlin standard library listOf (kotlin.collections).
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class b44 {
    /** The shared sentinel marker, under this holder's name: the same object as fs5.a. */
    public static final Marker a = fs5.a;

    private b44() {
    }

    /** A read-only list of the given elements. */
    public static List l0(Object[] elements) {
        // Kotlin's listOf wraps the array with Arrays.asList, which allows set and writes through
        // to the array, but this stub's list rejects every change.
        return elements.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(elements));
    }

    /** listOf: the elements as a read-only list. */
    public static List toList(Object[] elements) {
        return l0(elements);
    }

    /** createListBuilder */
    public static jj2 M() {
        return new jj2();
    }

    /** build: the finished list. */
    public static jj2 F(jj2 builder) {
        // The builder is handed back unchanged, while Kotlin's build also makes the builder
        // read-only.
        return builder;
    }

    /** indices: 0 until the collection's size. */
    public static ut1 Z(java.util.Collection collection) {
        return new wt1(0, collection.size() - 1, 1);
    }

    /** mutableListOf: a new list holding the elements. */
    public static java.util.ArrayList n0(Object[] elements) {
        return new java.util.ArrayList(java.util.Arrays.asList(elements));
    }

    /** The file's SHA-256 digest as lowercase hex. */
    public static String x0(java.io.File file) throws java.io.IOException, java.security.NoSuchAlgorithmException {
        java.security.MessageDigest digest = java.security.MessageDigest.getInstance("SHA-256");
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /** The flow internals' NULL symbol: marks "no value yet", apart from a value that is null. */
    public static final Object f = new Object();

    /** throwCountOverflow: a count went past Int.MAX_VALUE. */
    public static void D0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** KotlinTypeFactory.simpleType(attributes, constructor, arguments, nullable). */
    public static SimpleTypeData z0(Object attributes, Object constructor, List arguments, boolean nullable) {
        return new SimpleTypeData(attributes, constructor, arguments, nullable);
    }

    /** listOfNotNull(element): the one element, or an empty list when it is null. */
    public static List m0(Object element) {
        return element == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(element);
    }
}
