// Stand-in for a drawing host's listener.
package unnamed;

public interface DrawListener {
}
