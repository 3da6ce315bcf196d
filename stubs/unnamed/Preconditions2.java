// Stand-in for the Kotlin standard library's require/check failures (renamed).
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IndexOutOfBoundsException with the message. */
    public static void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws an ArrayIndexOutOfBoundsException with the message. */
    public static void outOfRange(String message) {
        throw new ArrayIndexOutOfBoundsException(message);
    }

    /** A failed require: throws IllegalArgumentException with the message. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Marks code after a call that never returns, as Kotlin's Nothing. */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message + value). */
    public static void errorWith(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** A when without a matching branch (kotlin.NoWhenBranchMatchedException). */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws for a when without a matching branch. */
    public static void noWhenBranchMatched() {
        throw new IllegalStateException("no when branch matched");
    }

    /** A missing record (the text names it, e.g. "Spule 3 fehlt"): throws NoSuchElementException with the message. */
    public static void failMissing(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Compose's throwIllegalStateException: reports a broken invariant. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check, under another renamed name: throws IllegalStateException. */
    public static void throwIllegalState(String message) {
        illegalState(message);
    }

    /** Kind of the instance the screens pass as the alignment of Arrangement.spacedBy (kind 0: start). */
    public byte kind;

    /** The alignment lambda of Arrangement.spacedBy as the log screens create it. */
    public Preconditions2(byte kind) {
        this.kind = kind;
    }

    /** Kotlin's error(): a case the code does not expect; throws IllegalStateException(message). */
    public static void reportUnexpected(String message) {
        throw new IllegalStateException(message);
    }

    /** check(false) with message: throws IllegalStateException. */
    public static void failState(String message) {
        illegalState(message);
    }
}
