// Stand-in for a renamed library stream sink.
package unnamed;

public interface StreamSink {
}
