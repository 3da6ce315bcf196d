/*
 * The default duration adds getWhole() and getFraction(), multiplies by 1,000,000, and ignores all
 * three time-point arguments.
 */
package unnamed;

public interface DurationSource extends TimeSource {
    @Override
    default long durationMicros(TimePoint timePoint, TimePoint other, TimePoint target) {
        int fraction = getFraction();
        return (getWhole() + fraction) * 1000000L;
    }

    int getFraction();

    int getWhole();
}
