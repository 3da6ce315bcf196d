// Stand-in for a server call's policy.
package unnamed;

public interface PolicyModel {
}
