// Stand-in for the Kotlin standard library's KMappedMarker (renamed): marks Kotlin collection types.
package unnamed;

public interface Indexed {
}
