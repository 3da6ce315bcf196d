// Stand-in for a renamed library kind reference returned by ItemSource.getKind.
package unnamed;

public interface KindRef {
}
