// Stand-in for a merged kotlin-reflect class (storage manager, owner of type parameters); no members called yet.
package unnamed;

public class BaseResolver {
}
