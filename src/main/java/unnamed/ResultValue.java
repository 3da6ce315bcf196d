/*
 * Holds a serializable result that is either a plain value or a Failure; equality and hashing
 * follow the held value, with null hashing to 0.
 */
package unnamed;

import java.io.Serializable;

public final class ResultValue implements Serializable {
    public final Object value;

    public ResultValue(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ResultValue && Closeables.areEqual(this.value, ((ResultValue) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        // A Failure prints as itself and any other value as Success(value), e.g. Success(42).
        return this.value instanceof Failure
                ? ((Failure) this.value).toString()
                : "Success(" + this.value + ')';
    }

    /**
     * Works on a raw value: returns the exception of a Failure, or null for anything else,
     * including null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        return obj instanceof Failure ? ((Failure) obj).exception : null;
    }
}
