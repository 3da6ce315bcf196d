// Stand-in for a renamed library class (ParentResolver).
package unnamed;

public class ParentResolver {
}
