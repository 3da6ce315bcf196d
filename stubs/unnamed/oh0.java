// Stand-in for kotlin.coroutines.Continuation (renamed) as the channel operations take it.
package unnamed;

public interface oh0 extends ValueSink {
}
