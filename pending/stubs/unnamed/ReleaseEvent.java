// Stand-in for a renamed library class (ReleaseEvent).
package unnamed;

public class ReleaseEvent {
}
