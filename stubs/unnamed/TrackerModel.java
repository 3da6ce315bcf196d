// Stand-in for a server call's tracker or dispatcher.
package unnamed;

public interface TrackerModel {
}
