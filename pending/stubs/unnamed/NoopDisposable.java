// Stand-in for a renamed library piece: NoopDisposable.
package unnamed;

public class NoopDisposable {
}
