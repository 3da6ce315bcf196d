// Stand-in for a renamed library piece: BaseDatabase.
package unnamed;

public class BaseDatabase {
}
