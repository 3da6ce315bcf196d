/*
 * Pool creator that makes each PooledObject bound to its recycler handle, with null as second
 * argument.
 */
package unnamed;

public final class ObjectFactory implements ObjectCreator {
	@Override
	public PooledObject newObject(final RecyclerHandle site) {
		return new PooledObject(site, null);
	}
}
