// Stand-in for a renamed callable kind that is also a Signature; only the members the app calls.
package unnamed;

public interface Producer extends Signature {
}
