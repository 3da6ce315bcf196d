// Stand-in for a renamed library piece: SupertypesPolicy.
package unnamed;

public class SupertypesPolicy {
}
