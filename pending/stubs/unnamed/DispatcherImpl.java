// Stand-in for a renamed library piece: DispatcherImpl.
package unnamed;

public class DispatcherImpl {
}
