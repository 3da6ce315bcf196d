// Stand-in for a renamed library sentinel object (merged): a plain object told apart by identity (locks, default specs, markers).
package unnamed;

public class Marker {
    /** kind picks the role the merged class played; a marker has no state of its own. */
    public Marker(byte kind) {
    }

    public Marker() {
    }
}
