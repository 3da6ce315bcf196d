// Stand-in for a renamed library class (PackageFragment).
package unnamed;

public class PackageFragment {
}
