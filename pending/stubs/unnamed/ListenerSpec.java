// Stand-in for a renamed library piece: ListenerSpec.
package unnamed;

public class ListenerSpec {
}
