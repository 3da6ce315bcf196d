// Stand-in for kotlin-reflect's ClassDataFinder.
package unnamed;

public class Cache {
}
