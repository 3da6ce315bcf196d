// Stand-in for the renamed kotlin.coroutines Continuation under its own name (typed for Kotlin callers).
package unnamed;

public interface Continuation<T> extends ValueSink {
}
