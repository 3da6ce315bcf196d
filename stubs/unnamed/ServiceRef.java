// Stand-in for the service a Ktor typed provider (TypedProvider) holds (renamed); nothing in the app reads or sets it,
// so it has no members.
package unnamed;

public interface ServiceRef {
}
