// Stand-in for a renamed library piece (InstallScope); only the members the app calls.
package unnamed;

public class InstallScope {
}
