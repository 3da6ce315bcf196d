// Stand-in for androidx.concurrent's ResolvableFuture used as a cancellation signal (renamed).
package unnamed;

public final class ua4 {
}
