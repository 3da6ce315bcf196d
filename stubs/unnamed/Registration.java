// Stand-in for a renamed library registration handle.
package unnamed;

public interface Registration {
}
