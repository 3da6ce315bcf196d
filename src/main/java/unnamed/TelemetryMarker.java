/*
 * Interface that adds no members to MarkerBase.
 */
package unnamed;

public interface TelemetryMarker extends MarkerBase {}
