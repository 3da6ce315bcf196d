// Stand-in for a renamed Room entity that a DAO's insert adapter binds; the app reads no field of it.
package unnamed;

public final class WeightEntity {
}
