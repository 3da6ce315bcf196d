// Stand-in for the renamed Kotlin read-only collection marker; extends the real KMappedMarker.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface Indexed extends KMappedMarker {}
