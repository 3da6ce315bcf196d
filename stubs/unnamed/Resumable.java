// Stand-in for the renamed kotlin.coroutines Continuation under another name (a completion to resume).
package unnamed;

public interface Resumable extends ValueSink {
}
