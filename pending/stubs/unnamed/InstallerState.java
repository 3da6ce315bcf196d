// Stand-in for a renamed library class (InstallerState).
package unnamed;

public class InstallerState {
}
