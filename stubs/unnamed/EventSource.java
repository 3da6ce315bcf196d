// Stand-in for the event source a server call reports to.
package unnamed;

public interface EventSource {
}
