// Stand-in for Kotlin's Result.Failure (renamed): the failure a runCatching block caught.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
