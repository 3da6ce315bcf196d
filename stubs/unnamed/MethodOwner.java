// Stand-in for the owner of reflected methods.
package unnamed;

public interface MethodOwner {
}
