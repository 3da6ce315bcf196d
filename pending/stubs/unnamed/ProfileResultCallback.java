// Stand-in for a renamed library class (ProfileResultCallback).
package unnamed;

public interface ProfileResultCallback {
}
