/*
 * Creates BaseIdentity objects; the name-only constructor draws each id from one LocalIdPool
 * shared by every instance.
 */
package unnamed;

public class PooledIdentity extends BaseIdentity {
  
  private static final IdPool pool = new LocalIdPool();

  
  public PooledIdentity(String name) {
    this(pool.nextId(), name);
  }

  private PooledIdentity(int id, String name) {
    super(id, name);
  }

  public PooledIdentity(int id, String name, LocalIdPool owner) {
    this(id, name);
  }
}
