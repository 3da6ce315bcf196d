// Stand-in for the renamed listener a GestureTracker reports to; the build calls none of its members.
package unnamed;

public interface k9 {
}
