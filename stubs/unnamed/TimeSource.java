// Stand-in for a renamed library time source: the duration between time points in microseconds.
package unnamed;

public interface TimeSource {
    long durationMicros(TimePoint timePoint, TimePoint other, TimePoint target);

    /** The zone HTTP dates are written in. */
    java.util.TimeZone ZONE = java.util.TimeZone.getTimeZone("GMT");
}
