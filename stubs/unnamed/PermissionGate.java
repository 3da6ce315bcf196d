// Stand-in for a renamed library gate type: answers whether an action is allowed now.
package unnamed;

public interface PermissionGate {
    boolean isAllowed();
}
