// Stand-in for a response status.
package unnamed;

public interface StatusInfo {
}
