// Stand-in for a renamed library piece: DispatcherHolder.
package unnamed;

public class DispatcherHolder {
}
