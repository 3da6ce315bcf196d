// Stand-in for the renamed type of a local a compiled suspend function keeps across a suspension (no members called).
package unnamed;

public interface CallState {

}
