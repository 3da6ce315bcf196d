// Stand-in for a renamed library piece: EventLoopRef.
package unnamed;

public class EventLoopRef {
}
