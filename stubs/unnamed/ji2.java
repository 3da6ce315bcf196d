// Stand-in for a renamed library snapshot type returned by Provider.getSnapshot.
package unnamed;

public interface ji2 {
}
