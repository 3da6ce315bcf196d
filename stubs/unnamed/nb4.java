// Stand-in for the Kotlin standard library's Result.Failure (renamed): the failed outcome holding its exception.
package unnamed;

import java.io.Serializable;

public final class nb4 implements Serializable {
    public final Throwable exception;

    public nb4(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof nb4 && java.util.Objects.equals(exception, ((nb4) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
