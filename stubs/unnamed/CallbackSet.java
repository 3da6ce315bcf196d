// Stand-in for the handlers registered on a response.
package unnamed;

public interface CallbackSet {
}
